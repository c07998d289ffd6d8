package com.welriro.www.bean;

import java.util.List;

/**
 * The server's answer: a is the code (1 for success), b the message, d the payload.
 */
public class CommonListNewBean<T> {
    private int a;
    private String b;
    private List<T> d;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public List<T> getD() {
        return d;
    }
}
