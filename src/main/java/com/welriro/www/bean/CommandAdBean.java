package com.welriro.www.bean;

/**
 * One shortcut of the home grid: its icon resource and label.
 */
public class CommandAdBean {
    private final int icon;
    private final String name;

    public CommandAdBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
