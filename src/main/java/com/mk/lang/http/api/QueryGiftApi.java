/*
 * Parameterless request that only supplies the queryGift orders path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class QueryGiftApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/orders/queryGift";
    }
}
