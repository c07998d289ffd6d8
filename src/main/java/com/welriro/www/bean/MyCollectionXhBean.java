package com.welriro.www.bean;

/**
 * A collected account on sale; id is the listing's tid.
 */
public class MyCollectionXhBean {
    private String id;
    private String title;
    private String prices;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrices() {
        return prices;
    }
}
