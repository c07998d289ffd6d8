package com.welriro.www.bean;

/**
 * Which channel each pay method uses: zfb "31" is the Alipay H5 channel, wx "1" the WeChat H5
 * channel and wx "2" the other WeChat channel.
 */
public class PayTypeBean {
    private String zfb;
    private String wx;

    public String getZfb() {
        return zfb;
    }

    public String getWx() {
        return wx;
    }
}
