package com.welriro.www.bean;

/**
 * Tells the home pages whether the video tab is the one now showing.
 */
public class EventHomeTabVisibleMsg {
    private final boolean videoTabVisible;

    public EventHomeTabVisibleMsg(boolean videoTabVisible) {
        this.videoTabVisible = videoTabVisible;
    }

    public boolean isVideoTabVisible() {
        return videoTabVisible;
    }
}
