/*
 * A hot theme entry: a name and a picture string, both read-only.
 */
package com.welriro.www.bean;

public class CommandHotBean {
    private String name;

    public String getName() {
        return name;
    }

    private String pic;

    public String getPic() {
        return pic;
    }
}
