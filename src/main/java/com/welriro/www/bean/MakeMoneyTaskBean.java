package com.welriro.www.bean;

public class MakeMoneyTaskBean {
    private String id;
    /** Task type id, e.g. "5" to "8" for the profile and settings tasks. */
    private String tid;
    /** "-1" not done, "0" done but reward not collected, anything else collected. */
    private String finished;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String gold;

    public String getGold() {
        return gold;
    }

    private String describe;

    public String getDescribe() {
        return describe;
    }
}
