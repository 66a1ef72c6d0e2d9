/*
 * Request that sends the given imageKey as its only field to the updateAvatar path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class UpdateAvatarApi implements IRequestApi {
    private String imageKey;
    public UpdateAvatarApi(String imageKey){
        this.imageKey = imageKey;
    }
    @Override
    public String getApi() {
        return "/accounts/updateAvatar";
    }
}
