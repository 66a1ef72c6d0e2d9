/*
 * Parameterless request that only supplies the queryWithdrawalData account path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class QueryWithdrawalDataApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/accounts/queryWithdrawalData";
    }
}
