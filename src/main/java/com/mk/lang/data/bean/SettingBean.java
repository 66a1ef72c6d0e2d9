package com.mk.lang.data.bean;

/**
 * Settings data: the app logo and the customer-service chat address.
 */
public class SettingBean {

    private String appLogoUrl;
    private String wechatKfUrl;

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public String getWechatKfUrl() {
        return wechatKfUrl;
    }
}
