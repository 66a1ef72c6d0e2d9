/*
 * Request that sends the given list of tag strings, as the tags field, to the updateMyTagV2 path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class SetTagApi implements IRequestApi {
    private List<String> tags;

    public SetTagApi(List<String> tags){
        this.tags = tags;
    }
    @Override
    public String getApi() {
        return "/accounts/updateMyTagV2";
    }

}
