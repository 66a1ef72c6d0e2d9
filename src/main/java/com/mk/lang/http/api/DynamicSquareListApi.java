/*
 * Paged moment-feed request with 30 items per page. The page number comes from the constructor and
 * can be changed later with setPageNumber, so one instance can fetch successive pages.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class DynamicSquareListApi implements IRequestApi {
    private int pageSize=30;
    private int pageNumber;

    public DynamicSquareListApi(int pageNumber){
     this.pageNumber=pageNumber;

    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public String getApi() {
        return "/moments/queryMoment";
    }

}
