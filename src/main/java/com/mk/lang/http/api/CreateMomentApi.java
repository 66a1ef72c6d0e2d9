/*
 * Builds a new-moment request through setters for text, type, video key, image keys and
 * coordinates. Because it implements Serializable, a prepared instance can be passed where a
 * Serializable is required. Unset coordinates hold 0.0, while unset strings and the list hold
 * null.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class CreateMomentApi implements IRequestApi, Serializable {
    private String content;
    private String momentType;
    private String videoKey;
    private double longitude;
    private double latitude;
    private List<String> imageKeys;

    public void setContent(String content) {
        this.content = content;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setImageKeys(List<String> imageKeys) {
        this.imageKeys = imageKeys;
    }
    @Override
    public String getApi() {
        return "/moments/createMoment";
    }
}
