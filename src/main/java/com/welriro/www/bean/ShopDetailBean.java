/*
 * Detail of one account listing: the collected flag, the game's name in GameinfoDTO and the sale
 * itself in TransactionInfoDTO. AccountSaleInputModifyActivity requests it by tid from
 * /cdcloud/transaction/info and reads only the sale title, using an empty title when
 * transaction_info is null. Only collected has a setter, so it is the one value a caller can
 * change after loading.
 */
package com.welriro.www.bean;

import java.util.List;

public class ShopDetailBean {
    /** "1" when the current user has collected this listing. */
    private String collected;
    /**
     * getGameinfo returns null when this object was never set, so check it before calling
     * getGamename.
     */
    private GameinfoDTO gameinfo;
    private TransactionInfoDTO transaction_info;

    public String getCollected() {
        return collected;
    }

    /**
     * This is the only setter in the class; both nested DTOs are read-only.
     */
    public void setCollected(String collected) {
        this.collected = collected;
    }

    public GameinfoDTO getGameinfo() {
        return gameinfo;
    }

    public TransactionInfoDTO getTransaction_info() {
        return transaction_info;
    }

    public static class GameinfoDTO {
        private String gamename;

        public String getGamename() {
            return gamename;
        }
    }

    public static class TransactionInfoDTO {
        private String title;
        private String describe;
        private String nickname;
        /**
         * prices, hint and day are all Strings, so comparing or adding them needs parsing first.
         */
        private String prices;
        /** Total recharged on the account, shown also as the old price. */
        private String hint;
        /** Days since the account was created. */
        private String day;
        private String originator_id;
        /** "-2" off shelf, "-1" rejected, "0" in review, "1" on sale, "2" sold, "3" bought. */
        private String status;
        /**
         * A list of picture strings that is null until set, so check it before iterating.
         */
        private List<String> pic;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrices() {
            return prices;
        }

        public String getHint() {
            return hint;
        }

        public String getDay() {
            return day;
        }

        public String getOriginator_id() {
            return originator_id;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getPic() {
            return pic;
        }
    }
}
