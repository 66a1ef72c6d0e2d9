/*
 * A report request naming the target account and a violation string. Both are set once in the
 * constructor.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class CreateUserReportApi implements IRequestApi {
    private String targetAccountId;

    private String violation;

    public CreateUserReportApi(String targetAccountId, String violation) {
        this.targetAccountId = targetAccountId;
        this.violation = violation;
    }

    @Override
    public String getApi() {
        return "/accounts/createUserReport";
    }

}
