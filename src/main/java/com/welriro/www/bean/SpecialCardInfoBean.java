/*
 * Holds one end_time string with no setter; no format is enforced here.
 */
package com.welriro.www.bean;

public class SpecialCardInfoBean {
    private String end_time;

    public String getEnd_time() {
        return end_time;
    }
}
