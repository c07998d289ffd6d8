/*
 * total_page is an int, so when it is absent it reads as 0 rather than null; lists holds the
 * page's entries, each with read-only name, money and time strings.
 */
package com.welriro.www.bean;

import java.util.List;

/**
 * One page of the voucher exchange history.
 */
public class VoucherHistoryBean {
    private int total_page;
    private List<ListsDTO> lists;

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {
        private String name;

        public String getName() {
            return name;
        }

        private String money;

        public String getMoney() {
            return money;
        }

        private String time;

        public String getTime() {
            return time;
        }
    }
}
