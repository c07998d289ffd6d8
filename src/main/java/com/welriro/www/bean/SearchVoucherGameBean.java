package com.welriro.www.bean;

/**
 * A voucher on offer for gold: its id, name, value (money) and gold price.
 */
public class SearchVoucherGameBean {
    private String id;
    private String name;
    private String money;
    private String gold;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getGold() {
        return gold;
    }
}
