/*
 * Wraps one list whose entries each hold a title and a time string; getLists returns the field
 * itself, which is null until set.
 */
package com.welriro.www.bean;

import java.util.List;

/**
 * Game activity entries.
 */
public class MyFlGameBean {
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {
        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
