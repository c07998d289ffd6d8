package com.welriro.www.bean;

/**
 * Sent from the collection screen to its page pos. code: 0 leave edit mode, 1 enter edit mode,
 * 2 select all, 3 select none, 4 delete the selected entries.
 */
public class EventMyCollectionMsg {
    private final int pos;
    private final int code;

    public EventMyCollectionMsg(int pos, int code) {
        this.pos = pos;
        this.code = code;
    }

    public int getPos() {
        return pos;
    }

    public int getCode() {
        return code;
    }
}
