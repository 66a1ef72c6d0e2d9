/*
 * Gives the HTTP request framework the relative path of the endpoint this request calls.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class  AboutyouApi implements IRequestApi {
    //获取关于你数据接口
    @Override
    public String getApi()
    {
        return "/accounts/getAboutData";
    }

}
