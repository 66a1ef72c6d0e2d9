/*
 * Paged request for browsed accounts, with a fixed page size of 30, a caller-given page number and
 * a browse flag sent as given.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class BrowseAccountListApi implements IRequestApi {

    private int pageSize=30;
    private int pageNumber;
    private boolean browse;
    public BrowseAccountListApi(int pageNumber, boolean browse){
        this.pageNumber=pageNumber;
        this.browse=browse;

    }

    @Override
    public String getApi() {
        return "/accounts/queryBrowseAccount";
    }

}
