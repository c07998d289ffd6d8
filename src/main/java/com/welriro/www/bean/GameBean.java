/*
 * Mutable holder of one game's listing fields, all Strings, each with a getter and a setter. Any
 * value that was never set reads as null.
 */
package com.welriro.www.bean;

public class GameBean {
    private String id;
    private String pic1;
    /**
     * downloadnum stays text, so sorting or summing it needs parsing first.
     */
    private String downloadnum;
    /**
     * The accessors keep the underscore spelling, as getGame_tag and setGame_tag.
     */
    private String game_tag;
    private String gamename;
    private String gametype;
    private String theme;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public void setDownloadnum(String downloadnum) {
        this.downloadnum = downloadnum;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public void setGame_tag(String game_tag) {
        this.game_tag = game_tag;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
