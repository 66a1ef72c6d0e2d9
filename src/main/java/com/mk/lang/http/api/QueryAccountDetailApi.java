/*
 * Single-field request in which the accountId given to the constructor is the only parameter sent
 * to queryAccountDetail.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 根据账户id获取个人信息 对方的
 */

public class QueryAccountDetailApi implements IRequestApi {
    private String accountId;
    public QueryAccountDetailApi(String accountId){
        this.accountId = accountId;
    }
    @Override
    public String getApi() {
        return "/accounts/queryAccountDetail";
    }
}
