/*
 * Wraps a list of gift entries, each holding a name and a money value stored as a string.
 */
package com.welriro.www.bean;

import java.util.List;

public class CommandGiftBean {
    private List<ListsDTO> lists;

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
    }
}
