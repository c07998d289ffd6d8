/*
 * Holds one game entry of this list as strings: id, picture, download count, tag, name, type and
 * theme. Each value is exposed only through a getter.
 */
package com.welriro.www.bean;

public class CommandHbjpBean {
    private String id;
    private String pic1;
    /**
     * The count is stored as text, so it must be parsed before any arithmetic.
     */
    private String downloadnum;
    private String game_tag;
    private String gamename;
    private String gametype;
    private String theme;

    public String getId() {
        return id;
    }

    public String getPic1() {
        return pic1;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGametype() {
        return gametype;
    }

    public String getTheme() {
        return theme;
    }
}
