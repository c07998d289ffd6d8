/*
 * Read-only id, title and time strings with no setters; each stays null unless it is set when the
 * object is filled.
 */
package com.welriro.www.bean;

/**
 * A collected guide or activity.
 */
public class MyCollectionGlBean {
    private String id;
    private String title;
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
