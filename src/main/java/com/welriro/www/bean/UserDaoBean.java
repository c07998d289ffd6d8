/*
 * Read-only user data: LoginActivity stores it through AppApplication.setUserInfo, and
 * UserInfoActivity reads its avatar while allowing for a null user.
 */
package com.welriro.www.bean;

/**
 * The logged-in user as the login call returns it.
 */
public class UserDaoBean {
    private String uid;
    private String token;
    private String username;
    private String key;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getKey() {
        return key;
    }

    public String getAvatar() {
        return avatar;
    }
}
