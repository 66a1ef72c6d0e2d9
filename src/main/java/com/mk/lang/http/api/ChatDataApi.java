/*
 * Requests chat data for one target account, identified by the id given to the constructor.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class ChatDataApi implements IRequestApi {

    private String targetAccountId;
    public ChatDataApi(String targetAccountId){
        this.targetAccountId=targetAccountId;
    }
    @Override
    public String getApi() {
        return "/accounts/queryChatData";
    }

}
