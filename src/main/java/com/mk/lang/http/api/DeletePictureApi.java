/*
 * Deletes one album image, identified by its image key.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class DeletePictureApi implements IRequestApi {


    private String imageKey;
    public DeletePictureApi(String imageKey) {

        this.imageKey = imageKey;
    }

    @Override
    public String getApi() {
        return "/accounts/deleteAlbumImage";
    }

}
