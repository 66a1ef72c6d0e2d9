/*
 * Parameterless request that only supplies the queryMembership orders path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class VipListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/orders/queryMembership";
    }
}
