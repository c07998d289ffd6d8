/*
 * Read-only invite data; InviteActivity shows the code, the link and the invited count, which is
 * kept as a string.
 */
package com.welriro.www.bean;

public class InviteInfoBean {
    private String invite_code;
    private String invite_url;
    private String invite_num;

    public String getInvite_code() {
        return invite_code;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public String getInvite_num() {
        return invite_num;
    }
}
