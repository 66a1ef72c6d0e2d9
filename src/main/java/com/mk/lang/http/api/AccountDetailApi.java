/*
 * Requests one account's details. The accountId given to the constructor is the only field sent.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class AccountDetailApi implements IRequestApi {

    private String accountId;

    public AccountDetailApi(String accountId) {
        this.accountId = accountId;
    }



    @Override
    public String getApi() {
        return "/accounts/queryAccountDetail";
    }

}
