/*
 * Request descriptor that sends targetAccountId as its only parameter to the account like endpoint
 * returned by getApi.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 点赞
 */

public class LikeAccountApi implements IRequestApi {
    private String targetAccountId;

    public LikeAccountApi(String targetAccountId) {
        this.targetAccountId = targetAccountId;
    }

    @Override
    public String getApi() {
        return "/accounts/likeAccount";
    }
}
