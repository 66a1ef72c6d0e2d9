/*
 * Request with no fields, so it sends no parameters, and it also implements Serializable.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class UpdateMyAccountApi implements IRequestApi, Serializable {

    @Override
    public String getApi() {
        return "/accounts/updateMyAccount";
    }
}
