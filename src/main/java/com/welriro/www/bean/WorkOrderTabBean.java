package com.welriro.www.bean;

public class WorkOrderTabBean {
    /** Set on the tab now chosen; exactly one tab is. */
    private boolean select;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
