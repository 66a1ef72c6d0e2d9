// Stand-in for RongCloud IMKit's RongUserInfoManager: caches user names and portraits. An unknown user is asked
// of the app's provider once; the app answers later through refreshUserInfoCache, which redraws the kit's lists.
package io.rong.imkit.userinfo;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new HashMap<>();
    private final Set<String> asked = new HashSet<>();
    private UserDataProvider.UserInfoProvider provider;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        asked.clear();
    }

    public UserInfo getUserInfo(String userId) {
        UserInfo user = cache.get(userId);
        if (user == null && provider != null && asked.add(userId)) {
            user = provider.getUserInfo(userId);
            if (user != null) cache.put(userId, user);
        }
        return user;
    }

    public void refreshUserInfoCache(UserInfo user) {
        cache.put(user.getUserId(), user);
        RongIMClient.getInstance().notifyChanged();
    }
}
