package com.welriro.www.bean;

/**
 * Receives the server's answer, parsed into T: onData when its code is 1, onFail with its message
 * otherwise, or with the error's message when the request fails.
 */
public abstract class CommonCallBack<T> {
    public abstract void onData(T t);

    public abstract void onFail(String msg);
}
