package com.welriro.www.bean;

import java.util.List;

/**
 * The server's answer: a is the code (1 for success), b the message, c the payload.
 */
public class CommonListBean<T> {
    private int a;
    private String b;
    private List<T> c;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<T> getC() {
        return c;
    }
}
