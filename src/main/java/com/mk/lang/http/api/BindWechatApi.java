/*
 * Sends one wechat string to the bind path returned by getApi.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class BindWechatApi implements IRequestApi {

    private String wechat;

    public BindWechatApi(String wechat) {
        this.wechat = wechat;
    }

    @Override
    public String getApi() {
        return "/accounts/bindWechat";
    }

}
