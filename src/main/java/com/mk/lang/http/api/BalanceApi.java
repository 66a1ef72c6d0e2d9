/*
 * A request with no parameters for the current account's balance.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class BalanceApi implements IRequestApi {

    public BalanceApi(){

    }
    @Override
    public String getApi() {
        return "/accounts/queryMyBalance";
    }

}
