package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * Submits registration (profile, getting-along, emotional state, relationship, tags); a null field
 * is left unchanged.
 */
public class UpdateRegInfoApi implements IRequestApi {

    public String relationship;
    public String gender;
    public String avatarKey;
    public String nickname;
    public String birthDate;
    public String occupation;
    public String hometown;
    public String gettingAlong;
    public String emotionalState;
    public List<String> tags;

    @Override
    public String getApi() {
        return "/accounts/updateRegInfo";
    }
}
