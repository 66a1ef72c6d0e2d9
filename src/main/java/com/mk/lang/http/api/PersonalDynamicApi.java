/*
 * Describes one request for an account's moments: EasyHttp sends the fields pageSize, pageNumber
 * and accountId as parameters to the path from getApi.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class PersonalDynamicApi implements IRequestApi {

    /**
     * One account's moments, 30 to a page, pages numbered from 0.
     */
    private int pageSize = 30;
    private int pageNumber;
    private String accountId;

    public PersonalDynamicApi(int pageNumber, String accountId) {
        this.pageNumber = pageNumber;
        this.accountId = accountId;
    }

    @Override
    public String getApi() {
        return "/moments/queryAccountMoment";
    }
}
