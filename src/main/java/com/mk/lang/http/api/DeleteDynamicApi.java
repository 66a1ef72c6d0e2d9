/*
 * Deletes the moment whose id is passed to the constructor.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class DeleteDynamicApi implements IRequestApi {
    private String momentId;

    public DeleteDynamicApi(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public String getApi() {
        return "/moments/deleteMoment";
    }

}
