/*
 * Requests account tags, sending the gender string passed to the constructor.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class AccountTagApi implements IRequestApi {

     private String gender;
    public AccountTagApi(String gender){
        this.gender=gender;

    }
    @Override
    public String getApi() {
        return "/accounts/queryTag";
    }

}
