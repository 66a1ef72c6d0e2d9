/*
 * Holds one page of comments on a moment as read from a response. MomentCommentBean wraps a Page,
 * whose counters place that page within the whole result and whose content list holds the
 * ContentBean items. Each ContentBean is also a BaseNode, so a node-tree adapter from the same
 * library can show it; getChildNode hands over whatever list was last passed to setChildData as
 * its children. Only the like flag, the like count and the child list can be changed through these
 * methods; every other field is read-only here.
 */
package com.mk.lang.data.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class MomentCommentBean implements Serializable {

    private Page page;

    public Page getPage() {
        return page;
    }

    public static class Page {
        private boolean first;
        private boolean last;
        private int totalElements;
        private int totalPages;
        private int size;
        private int number;
        private List<ContentBean> content;

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getSize() {
            return size;
        }

        public int getNumber() {
            return number;
        }

        public List<ContentBean> getContent() {
            return content;
        }
    }

    /**
     * A single comment; rootCommentMomentId, replyCommentMoments and commentMomentId are kept as
     * plain strings, and nothing in this class links them to childData.
     */
    public static class ContentBean extends BaseNode implements Serializable {
        private String avatar;
        private String nickname;
        private String content;
        private long createdTimestamp;
        private boolean like;
        private int likeNumber;
        private String rootCommentMomentId;
        private String replyCommentMoments;
        private String commentMomentId;
        private List<BaseNode> childData;

        public String getCommentMomentId() {
            return commentMomentId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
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

        public String getRootCommentMomentId() {
            return rootCommentMomentId;
        }

        public String getReplyCommentMoments() {
            return replyCommentMoments;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setChildData(List<BaseNode> childData) {
            this.childData = childData;
        }

        public List<BaseNode> getChildData() {
            return childData;
        }

        /**
         * Returns the same list object that setChildData stored, not a copy, so changes made to
         * that list show up in the tree; it stays null until setChildData is called.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childData;
        }
    }
}
