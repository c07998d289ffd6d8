package com.welriro.www.bean;

/**
 * The server's answer: a is the code (1 for success), b the message, c the payload.
 */
public class CommonBean<T> {
    private int a;
    private String b;
    private T c;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public T getC() {
        return c;
    }
}
