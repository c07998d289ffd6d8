package com.welriro.www.base;

import android.app.Application;

import com.welriro.www.bean.UserDaoBean;

import network.ContextHolder;

/**
 * Fills the context holder, and keeps the logged-in user (empty strings and no record when
 * logged out) and the app's identity.
 */
public class AppApplication extends Application {
    public static final String appId = "1001";
    public static final String readCode = "1001";
    public static final String appKey = "welriro-box";
    public static final String appCode = "box";

    public static String uid = "";
    public static String token = "";
    public static String username = "";
    public static String key = "";
    private static UserDaoBean userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.context = this;
    }

    public static UserDaoBean getUserInfo() {
        return userInfo;
    }

    /** Keeps user as the logged-in user; null logs out. */
    public static void setUserInfo(UserDaoBean user) {
        userInfo = user;
        uid = user == null ? "" : user.getUid();
        token = user == null ? "" : user.getToken();
        username = user == null ? "" : user.getUsername();
        key = user == null ? "" : user.getKey();
    }
}
