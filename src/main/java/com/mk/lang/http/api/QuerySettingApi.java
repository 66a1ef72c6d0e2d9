/*
 * Parameterless request that only supplies the querySettingData account path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class QuerySettingApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/accounts/querySettingData";
    }
}
