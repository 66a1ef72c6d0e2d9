/*
 * Upload token request that always sends the fixed bucket value set in its field initializer.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class UploadTokenApi implements IRequestApi {
    private String bucket ="LANGYOU_PRI";
    @Override
    public String getApi() {
        return "/thirdParties/qiniu/uploadToken";
    }
}
