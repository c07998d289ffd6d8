package com.welriro.www.bean;

/**
 * The server's answer: a is the code (1 for success), b the message, d the payload.
 */
public class CommonNewBean<T> {
    private int a;
    private String b;
    private T d;

    public int getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public T getD() {
        return d;
    }
}
