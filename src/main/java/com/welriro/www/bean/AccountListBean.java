package com.welriro.www.bean;

public class AccountListBean {
    /** Set while this account is the chosen one in the account picker. */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
