/*
 * Request that sends targetAccountId as its only field to the /accounts/followAccount path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 取消关注
 */

public class UnfollowApi implements IRequestApi {
    private String targetAccountId;

    public UnfollowApi(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    @Override
    public String getApi() {
        return "/accounts/followAccount";
    }
}
