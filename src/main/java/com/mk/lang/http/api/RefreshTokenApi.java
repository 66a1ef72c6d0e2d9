/*
 * Request that sends the token it is given as its single field to the refreshToken path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 刷新token
 */

public class RefreshTokenApi implements IRequestApi {
    private String token;
    public RefreshTokenApi(String token){
        this.token = token;
    }
    @Override
    public String getApi() {
        return "/accounts/refreshToken";
    }
}
