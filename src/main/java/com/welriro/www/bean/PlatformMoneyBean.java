/*
 * Holds one gold balance as a String, with no setter.
 */
package com.welriro.www.bean;

public class PlatformMoneyBean {
    private String gold;

    public String getGold() {
        return gold;
    }
}
