/*
 * A request with no parameters for the app configuration path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class AppConfigApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/accounts/appConfig";
    }

}
