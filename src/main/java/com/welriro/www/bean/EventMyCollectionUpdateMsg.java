package com.welriro.www.bean;

/**
 * Sent by collection page pos when its selection changes; all is true when the select-all label
 * should read "全选" again.
 */
public class EventMyCollectionUpdateMsg {
    private final int pos;
    private final boolean all;

    public EventMyCollectionUpdateMsg(int pos, boolean all) {
        this.pos = pos;
        this.all = all;
    }

    public int getPos() {
        return pos;
    }

    public boolean isAll() {
        return all;
    }
}
