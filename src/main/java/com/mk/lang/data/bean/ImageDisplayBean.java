/*
 * Pairs an int layout type with an image URL, both fixed at construction since no setters exist.
 */
package com.mk.lang.data.bean;

public class ImageDisplayBean {
    private int layoutType;
    private String imgUrl;


    public ImageDisplayBean(int layoutType, String imgUrl) {
        this.layoutType = layoutType;
        this.imgUrl = imgUrl;
    }

    public int getLayoutType() {
        return layoutType;
    }


    public String getImgUrl() {
        return imgUrl;
    }
}
