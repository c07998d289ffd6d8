package com.welriro.www.bean;

import java.util.List;

/**
 * The user's download records; type "1" is a game, any other value another kind of record.
 */
public class MyDownloadBean {
    private List<ListsDTO> lists;

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {
        private String name;
        private String type;
        private String time;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
