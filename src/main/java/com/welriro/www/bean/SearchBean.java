/*
 * Holds one game name as a String, with no setter.
 */
package com.welriro.www.bean;

public class SearchBean {
    private String gamename;

    public String getGamename() {
        return gamename;
    }
}
