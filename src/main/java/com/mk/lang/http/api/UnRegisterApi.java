/*
 * Parameterless request that only supplies the cancelAccount path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * app 注销
 */

public class UnRegisterApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/accounts/cancelAccount";
    }
}
