/*
 * Holds one moment post with its author: ids, avatar, nickname, online state, age, distance,
 * place, type, text, optional video and images, creation time, and like and comment counts. Only
 * like and likeNumber have setters, so a like toggle can update the shown flag and count locally.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicDetailBean implements Serializable {

    /**
     * momentId : MM0d-dMai
     * avatar : MSEmZrCRtp32TLQJAK-CHg=
     * nickname : 内容
     * online : false
     * lastOnlineTimestamp : 1661393784422
     * age : 20
     * distance : 3.8km外
     * city : 城市
     * district : 区
     * momentType : WORD
     * content : 我录屏试试~~
     * videoUrl : "http"
     * createdTimestamp : 1661358447000
     * like : false
     * likeNumber : 8
     * commentNumber : 32
     * imageUrls : ["QfgyGjpe2woCkjT5AqCkJx2LfU7_xxsBE1KCaHzYB6M=","8XeTmaTGIU6voqWAFNaI1q2LfU7_xxsBE1KCaHzYB6M="]
     */

    private String momentId;
    private String accountId;
    private String avatar;
    private String nickname;
    private boolean online;
    /**
     * The timestamps are long because the sample values have 13 digits, above the int maximum of
     * 2147483647.
     */
    private long lastOnlineTimestamp;
    private int age;
    /**
     * Preformatted text with its unit, as in the sample, so it is shown rather than computed with.
     */
    private String distance;
    private String city;
    private String district;
    /**
     * A plain string, WORD in the sample, so unknown types are not rejected here.
     */
    private String momentType;
    private String content;
    private String videoUrl;
    private long createdTimestamp;
    private boolean like;
    private int likeNumber;
    private int commentNumber;
    /**
     * Null unless supplied; check it before counting or iterating.
     */
    private List<String> imageUrls;

    public String getMomentId() {
        return momentId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isOnline() {
        return online;
    }

    public long getLastOnlineTimestamp() {
        return lastOnlineTimestamp;
    }

    public int getAge() {
        return age;
    }

    public String getDistance() {
        return distance;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getMomentType() {
        return momentType;
    }

    public String getContent() {
        return content;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public boolean isLike() {
        return like;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    /**
     * Keep the flag and the count in step when toggling: like false with 8 likes becomes true with
     * 9.
     */
    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
