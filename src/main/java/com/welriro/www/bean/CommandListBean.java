package com.welriro.www.bean;

import java.util.List;

/**
 * One section of the home list. Sections order by type, so types 1 to 7 take list positions 0 to
 * 6 and every type 8 section follows them.
 */
public class CommandListBean implements Comparable<CommandListBean> {
    private int type;
    private List<GameBean> game_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GameBean> getGame_list() {
        return game_list;
    }

    public void setGame_list(List<GameBean> game_list) {
        this.game_list = game_list;
    }

    @Override
    public int compareTo(CommandListBean other) {
        return Integer.compare(type, other.type);
    }

    private String title;

    public String getTitle() {
        return title;
    }
}
