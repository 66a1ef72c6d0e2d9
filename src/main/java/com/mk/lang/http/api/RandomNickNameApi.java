/*
 * Request for a random nickname and avatar that sends the given gender string as its sole
 * parameter.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class RandomNickNameApi implements IRequestApi {
    private String gender;
    public RandomNickNameApi(String gender){
        this.gender = gender;
    }
    @Override
    public String getApi() {
        return "/accounts/randomNicknameAvatar";
    }
}
