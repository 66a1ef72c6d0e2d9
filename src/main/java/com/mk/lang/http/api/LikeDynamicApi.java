/*
 * Request descriptor that likes a moment, sending momentId as its only field to the likeMoment
 * path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class LikeDynamicApi implements IRequestApi {
    private String momentId;

    public LikeDynamicApi(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public String getApi() {
        return "/moments/likeMoment";
    }
}
