/*
 * Read-only game detail with no setters; GameDetailActivity.showGameDetail reads all five fields,
 * and any unset one stays null.
 */
package com.welriro.www.bean;

public class GameDetailBean {
    private String gamename;
    private String pic1;
    private String gametype;
    private String gamesize;
    private String content;

    public String getGamename() {
        return gamename;
    }

    public String getPic1() {
        return pic1;
    }

    public String getGametype() {
        return gametype;
    }

    public String getGamesize() {
        return gamesize;
    }

    public String getContent() {
        return content;
    }
}
