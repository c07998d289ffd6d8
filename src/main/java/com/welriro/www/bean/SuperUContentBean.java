package com.welriro.www.bean;

/**
 * One membership plan: its duration, price, level name, the value shown with it, and whether it
 * is the chosen plan.
 */
public class SuperUContentBean {
    private final String time;
    private final String num;
    private final String level;
    private final String value;
    private boolean select;

    public SuperUContentBean(String time, String num, String level, String value, boolean select) {
        this.time = time;
        this.num = num;
        this.level = level;
        this.value = value;
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public String getLevel() {
        return level;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
