/*
 * Holds the profile data shown for one person: identity, online state, follow and like counts,
 * location, contact details with purchase flags, body figures, free-text fields and a list of
 * image strings. Most fields have only getters. follow, followNumber, like, likeNumber,
 * occupation, constellation and showContactInfo also have setters, so a caller can change those in
 * place without loading the profile again.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalDetailBean implements Serializable {

    private String avatar;
    private String nickname;
    private boolean online;
    /**
     * Stored as long, like the timestamp on comments, so millisecond values fit.
     */
    private long lastOnlineTimestamp;
    private boolean follow;
    private int followNumber;
    private boolean like;
    private int likeNumber;
    private int age;
    /**
     * distance is kept as a String, so any unit or formatting arrives with the value, and no
     * arithmetic is done on it here.
     */
    private String distance;
    private String city;
    private String district;
    private String mobile;
    /**
     * purchasedMobile and purchasedWechat sit beside mobile and wechat, but nothing in this class
     * ties a flag to its value; getMobile returns mobile whatever purchasedMobile holds.
     */
    private boolean purchasedMobile;
    private String wechat;
    private boolean purchasedWechat;
    private int height;
    private int weight;
    private String bwh;
    private String tag;
    private String introduction;
    private String occupation;
    private String constellation;
    private List<String> images;
    /**
     * showContactInfo is independent of the two purchased flags, and setting it changes neither of
     * them.
     */
    private boolean showContactInfo;

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Changing follow does not adjust followNumber; a caller that flips follow has to call
     * setFollowNumber separately to keep the count in step.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isShowContactInfo() {
        return showContactInfo;
    }

    public void setShowContactInfo(boolean showContactInfo) {
        this.showContactInfo = showContactInfo;
    }

    /**
     * Like setFollow, this leaves likeNumber untouched.
     */
    public void setLike(boolean like) {
        this.like = like;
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

    public boolean isFollow() {
        return follow;
    }

    public int getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(int followNumber) {
        this.followNumber = followNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public boolean isLike() {
        return like;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getDistance() {
        return distance;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isPurchasedMobile() {
        return purchasedMobile;
    }

    public String getWechat() {
        return wechat;
    }

    public boolean isPurchasedWechat() {
        return purchasedWechat;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public String getBwh() {
        return bwh;
    }

    public String getTag() {
        return tag;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getImages() {
        return images;
    }
}
