package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Submits the one-screen registration: profile, emotionalState (SINGLE, IN_LOVE, MARRIED, DIVORCE)
 * and gettingAlongV2 (GETTING_ALONG_01..04).
 */
public class UpdateRegv2InfoApi implements IRequestApi {

    public String gender;
    public String nickname;
    public String birthDate;
    public String occupation;
    public String hometown;
    public String avatarKey;
    public String emotionalState;
    public String gettingAlongV2;

    @Override
    public String getApi() {
        return "/accounts/updateRegInfoV2";
    }
}
