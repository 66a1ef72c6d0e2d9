/*
 * A request with no parameters for the getting-along query path. Its constructor does nothing.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class GetAlongTagApi implements IRequestApi {

    public GetAlongTagApi(){

    }

    @Override
    public String getApi() {
        return "/accounts/queryGettingAlong";
    }

}
