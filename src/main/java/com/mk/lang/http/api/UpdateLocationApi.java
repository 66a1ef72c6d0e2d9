package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Uploads my position, which the nearby lists measure distance from.
 */
public class UpdateLocationApi implements IRequestApi {

    public double latitude;
    public double longitude;
    public String province;
    public String city;
    public String district;

    @Override
    public String getApi() {
        return "/accounts/updateLocation";
    }
}
