/*
 * Holds one node of a tag tree: tag, title, image URL and two text fields, with items holding
 * child nodes of the same class; the sample shows tabs that contain entries. Only select has a
 * setter, so it is the one flag callers change after loading.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so one is computed from the class shape; changing fields makes
 * older serialized copies fail with InvalidClassException.
 */
public class AccountTagBean implements Serializable {

    /**
     * items : [{"tag":"TAB-RELATIONSHIP-MATCHING-FRIEND","title":"交友","imageUrl":"xxxxxx","items":[{"tag":"GETTING-ALONG-VERY-WELL","title":"非常聊得來","imageUrl":"xx","gettingAlong":"xx","relationship":"xx"},{"tag":"GETTING-ALONG-WELL","title":"非常聊得來2","imageUrl":"xx1","gettingAlong":"xx1","relationship":"xx1"}]},{"tag":"TAB-RELATIONSHIP-MATCHING-LOVER","title":"情侶","imageUrl":"xxxxxx11","items":[{"tag":"GETTING-ALONG-GENERAL","title":"非常聊得來3","imageUrl":"xx2","gettingAlong":"xx2","relationship":"xx2"},{"tag":"GETTING-ALONG-BAD","title":"非常聊得來4","imageUrl":"xx3","gettingAlong":"xx3","relationship":"xx3"}]}]
     * tag : TAB-RELATIONSHIP-MATCHING-FRIEND
     * title : 交友
     * imageUrl : xxxxxx
     * gettingAlong : xx3
     * relationship : xx3
     */

    private String tag;
    private String title;
    private String imageUrl;
    private String gettingAlong;
    private String relationship;
    /**
     * Null unless supplied, as for the leaf entries in the sample, so check it before iterating.
     */
    private List<AccountTagBean> items;
    /**
     * Not in the sample, so it starts false on every node unless it is sent.
     */
    private boolean select;

    public List<AccountTagBean> getItems() {
        return items;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }



    public String getGettingAlong() {
        return gettingAlong;
    }

    public String getRelationship() {
        return relationship;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
