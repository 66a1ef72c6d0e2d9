package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Both fields are sent as request parameters to the SDK token endpoint.
 */
public class ImmortalApi implements IRequestApi {
    private String realName;
    private String  idCard;
    public ImmortalApi(String realName,String idCard){
        this.realName = realName;
        this.idCard = idCard;
    }

    @Override
    public String getApi() {
        return "/thirdParties/qiniu/sdk-token";
    }
}
