/*
 * Request descriptor for one-click login, where the token passed to the constructor is the sole
 * request field.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class OneClickLoginApi implements IRequestApi {
    private String token;
    public OneClickLoginApi(String token){
        this.token = token;
    }
    @Override
    public String getApi() {
        return "/accounts/oneClickLogin";
    }
}
