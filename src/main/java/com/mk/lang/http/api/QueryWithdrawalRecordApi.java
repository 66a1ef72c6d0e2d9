/*
 * Paged withdrawal record request filtered by year and month, with all four values held in public
 * int fields.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class QueryWithdrawalRecordApi implements IRequestApi {
    public int pageSize;
    public int pageNumber;
    public int month;
    public int year;

    /**
     * Arguments come as year then month, though the fields are assigned month first: for example
     * (20, 1, y, 5) gives pageSize 20, pageNumber 1 and month 5.
     */
    public QueryWithdrawalRecordApi(int pageSize, int pageNumber, int year, int month) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.month = month;
        this.year = year;
    }

    @Override
    public String getApi() {
        return "/accounts/queryWithdrawalRecord";
    }
}
