/*
 * SMS login request that sends mobile and smsCode as a JSON body chosen through IRequestType, with
 * the same body type and the same mobile field name as SendSmsCodeApi.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SmsCodeLoginApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String mobile;
    private String smsCode;
    public SmsCodeLoginApi(String mobile,String smsCode){
        this.mobile = mobile;
        this.smsCode = smsCode;
    }

    @Override
    public String getApi() {
        return "/accounts/smsCodeLogin";
    }
}
