/*
 * Carries the recommended game's details as strings, plus a list of welfare tags. Every field is
 * private and can be read only through a getter; there are no setters.
 */
package com.welriro.www.bean;

import java.util.List;

/**
 * The recommended game at the top of the home page.
 */
public class CommandCommandBean {
    private String id;
    private String gamename;
    private String gametype;
    private String theme;
    private String gamesize;
    /**
     * The download count is stored as text, so any numeric use must parse it first.
     */
    private String downloadnum;
    private String pic2;
    private String pic3;
    private String video_url;
    /** Welfare tags; the first three are shown. */
    private List<String> fuli;

    public String getId() {
        return id;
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

    public String getGamesize() {
        return gamesize;
    }

    public String getDownloadnum() {
        return downloadnum;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * Returns the field itself, so a caller showing the first three tags must cope with fewer tags
     * or with null.
     */
    public List<String> getFuli() {
        return fuli;
    }
}
