/*
 * Holds one account's profile: identity, birth date and age, body measurements, introduction,
 * album images, relationship titles, and membership and liveness flags. tagV2s reuses this same
 * class for its entries, so the type nests inside itself. Only gender, the two titles, the
 * membership and liveness flags and loginBean have setters. Every other field has only a getter.
 */
package com.mk.lang.data.bean;

import java.util.List;

/**
 * My account, answered by /accounts/queryMyAccount and stored locally (with loginBean) by
 * UserManager. The entries of tagV2s use only tag and title.
 */
public class MyAccountBean {

    private String accountId;
    private String nickname;
    private String avatar;
    private String gender;
    private String birthDate;
    /**
     * An int field that is never set stays 0, so a missing height or measurement reads the same as
     * 0.
     */
    private int age;
    private int height;
    private int weight;
    private int bust;
    private int waist;
    private int hips;
    private String introduction;
    /**
     * Reference fields stay null when never set, so check this list and tagV2s for null before
     * iterating.
     */
    private List<AlbumOssFiles> albumOssFiles;
    private String gettingAlongTitle;
    private String emotionalStateTitle;
    private boolean isMembership;
    private boolean livePerson;
    private boolean livePersonAudit;
    /**
     * Each entry is a MyAccountBean of its own. In an entry, the account fields are not used.
     */
    private List<MyAccountBean> tagV2s;
    /**
     * tag and title are the fields a tagV2s entry carries, not the account's own.
     */
    private String tag;
    private String title;
    /**
     * Filled through setLoginBean, so the stored account carries the login result and its access
     * token.
     */
    private LoginBean loginBean;

    public String getAccountId() {
        return accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getBust() {
        return bust;
    }

    public int getWaist() {
        return waist;
    }

    public int getHips() {
        return hips;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<AlbumOssFiles> getAlbumOssFiles() {
        return albumOssFiles;
    }

    public String getGettingAlongTitle() {
        return gettingAlongTitle;
    }

    public void setGettingAlongTitle(String gettingAlongTitle) {
        this.gettingAlongTitle = gettingAlongTitle;
    }

    public String getEmotionalStateTitle() {
        return emotionalStateTitle;
    }

    public void setEmotionalStateTitle(String emotionalStateTitle) {
        this.emotionalStateTitle = emotionalStateTitle;
    }

    public boolean isMembership() {
        return isMembership;
    }

    public void setMembership(boolean membership) {
        isMembership = membership;
    }

    public boolean isLivePerson() {
        return livePerson;
    }

    public void setLivePerson(boolean livePerson) {
        this.livePerson = livePerson;
    }

    public void setLivePersonAudit(boolean livePersonAudit) {
        this.livePersonAudit = livePersonAudit;
    }

    public List<MyAccountBean> getTagV2s() {
        return tagV2s;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public LoginBean getLoginBean() {
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    /**
     * One album image: url to show, key to delete it or make it the avatar.
     */
    public static class AlbumOssFiles {

        private String url;
        private String key;

        public String getUrl() {
            return url;
        }

        public String getKey() {
            return key;
        }
    }
}
