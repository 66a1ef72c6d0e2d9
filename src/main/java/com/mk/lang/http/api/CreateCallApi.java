/*
 * Starts a call, carrying the target account, a call type string and a room id. All three are
 * fixed at construction and sent unchanged.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class CreateCallApi implements IRequestApi {
    private String targetAccountId;
    private String callType;
    private String roomId;

    public CreateCallApi(String targetAccountId, String callType,String roomId) {
        this.targetAccountId = targetAccountId;
        this.callType = callType;
        this.roomId=roomId;
    }

    @Override
    public String getApi() {
        return "/calls/createCall";
    }

}
