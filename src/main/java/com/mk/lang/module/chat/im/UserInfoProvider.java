/*
 * User info provider for the IM kit that returns null for every user id.
 */
package com.mk.lang.module.chat.im;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.UserInfo;

public class UserInfoProvider implements UserDataProvider.UserInfoProvider {
    @Override
    public UserInfo getUserInfo(String s) {
        return null;
    }
}
