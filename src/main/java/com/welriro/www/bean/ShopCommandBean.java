/*
 * Read-only title, price and picture strings; prices is text, so any arithmetic on it needs
 * parsing first.
 */
package com.welriro.www.bean;

public class ShopCommandBean {
    private String title;

    public String getTitle() {
        return title;
    }

    private String prices;

    public String getPrices() {
        return prices;
    }

    private String pic;

    public String getPic() {
        return pic;
    }
}
