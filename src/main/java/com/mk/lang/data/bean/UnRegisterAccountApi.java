/*
 * Request with no parameters that points at the account cancellation path returned by getApi.
 */
package com.mk.lang.data.bean;

import com.hjq.http.config.IRequestApi;

public class UnRegisterAccountApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/accounts/cancelAccount";
    }
}
