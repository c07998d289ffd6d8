/*
 * Same shape as MyCouponBean: each entry holds name, money and time strings, and the outer list is
 * null until set, so check it before iterating.
 */
package com.welriro.www.bean;

import java.util.List;

/**
 * The user's vouchers: name, amount and expiry time of each.
 */
public class VoucherMyBean {
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {
        private String name;
        private String money;
        private String time;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }
}
