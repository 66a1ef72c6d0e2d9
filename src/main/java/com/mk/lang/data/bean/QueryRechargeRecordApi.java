/*
 * Describes a paged query of recharge records for one month of one year, sent to the path that
 * getApi returns.
 */
package com.mk.lang.data.bean;

import com.hjq.http.config.IRequestApi;

public class QueryRechargeRecordApi implements IRequestApi {

    public int pageSize;
    public int pageNumber;
    public int month;
    public int year;


    /**
     * The arguments come in the order pageSize, pageNumber, year, month, with year before month,
     * although the fields are declared with month first.
     */
    public QueryRechargeRecordApi(int pageSize, int pageNumber, int year, int month) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.month = month;
        this.year = year;
    }

    @Override
    public String getApi() {
        return "/orders/queryRechargeRecord";
    }
}
