package com.welriro.www.bean;

public class CommandBannerBean {
    private String slide_pic;
    /** The game opened when the slide is clicked. */
    private String gid;

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getGid() {
        return gid;
    }
}
