package com.mk.lang.data.bean;

/**
 * A suggested nickname and avatar; avatarKey is what registration sends back.
 */
public class RandomNicknameBean {

    private String nickname;
    private String avatarUrl;
    private String avatarKey;

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarKey() {
        return avatarKey;
    }
}
