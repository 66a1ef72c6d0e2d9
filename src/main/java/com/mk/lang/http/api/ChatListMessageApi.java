/*
 * Requests account info for conversation partners. The list passed in is stored as the request's
 * accountIds field.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class ChatListMessageApi implements IRequestApi {

    private List<String> accountIds;

    public ChatListMessageApi(List<String> accountIds){
        this.accountIds=accountIds;

    }

    @Override
    public String getApi() {
        return "/accounts/getConvListAccountInfo";
    }

}
