/*
 * Follows the account whose id is passed to the constructor.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class FollowAccountApi implements IRequestApi {
    private String targetAccountId;
    public FollowAccountApi(String targetAccountId){
        this.targetAccountId=targetAccountId;
    }
    @Override
    public String getApi() {
        return "/accounts/followAccount";
    }

}
