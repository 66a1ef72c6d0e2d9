/*
 * Request that sends realName and idCard together, both as request fields, to the third-party path
 * that returns an SDK token.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class QiniuSdkTokenApi implements IRequestApi {
    private String realName;
    private String  idCard;
    public QiniuSdkTokenApi(String realName,String idCard){
        this.realName = realName;
        this.idCard = idCard;
    }

    @Override
    public String getApi() {
        return "/thirdParties/qiniu/sdk-token";
    }
}
