/*
 * SMS code request that sends the mobile number; because it implements IRequestType and returns
 * BodyType.JSON, the field goes out as a JSON body.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SendSmsCodeApi implements IRequestType, IRequestApi {
    private String mobile;

    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SendSmsCodeApi(String mobile){
        this.mobile = mobile;
    }
    @Override
    public String getApi() {
        return "/accounts/sendSmsCode";
    }
}
