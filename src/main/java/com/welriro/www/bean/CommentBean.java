/*
 * Holds one page of comments with a page count. Each entry is a ListsDTO holding the author's
 * username and the comment text.
 */
package com.welriro.www.bean;

import java.util.List;

/**
 * One page of a game's comments, newest first.
 */
public class CommentBean {
    /**
     * Stays 0 if it is never set.
     */
    private int total_page;
    private List<ListsDTO> lists;

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsDTO> getLists() {
        return lists;
    }

    public static class ListsDTO {
        private String username;

        public String getUsername() {
            return username;
        }

        private String content;

        public String getContent() {
            return content;
        }
    }
}
