/*
 * Wraps one page of moment posts: the outer object holds only page, PageBean carries the paging
 * fields and the list, and ContentBean holds each post with its author. In the sample, number 0
 * comes with first true, so pages count from zero, and last marks the final page for callers
 * loading more. On a post, only like and likeNumber can be changed.
 */
package com.mk.lang.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is Serializable too, since serializing the page walks into them; a
 * non-serializable one would throw NotSerializableException.
 */
public class FindDynamicBean implements Serializable {


    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        /**
         * totalPages : 6
         * totalElements : 54
         * last : false
         * size : 10
         * number : 0
         * sort : null
         * first : true
         * numberOfElements : 10
         */

        private int totalPages;
        private int totalElements;
        private boolean last;
        private int size;
        private int number;
        private boolean first;
        /**
         * The sample's numberOfElements has no field, so use content.size(): with 54 elements and
         * size 10, the page numbered 5 holds 4.
         */
        private List<ContentBean> content;

        public boolean isFirst() {
            return first;
        }

        /**
         * True on the final page, so a loader can stop asking for more; with 6 pages that is
         * number 5.
         */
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


        /**
         * Same fields as DynamicDetailBean but a separate class, so a change to one does not reach
         * the other.
         */
        public static class ContentBean implements Serializable {

            /**
             * momentId : MM-VGbhS2
             * online : true
             * lastOnlineTimestamp : 1665855154332
             * age : 31
             * distance : 1.9km外
             * city :
             * district :
             * momentType : VIDEO
             * content : 1
             * createdTimestamp : 1665631947000
             * like : false
             * likeNumber : 0
             * commentNumber : 0
             */

            private String momentId;
            private String accountId;
            private String avatar;
            private String nickname;
            private boolean online;
            private long lastOnlineTimestamp;
            private int age;
            private String distance;
            /**
             * Empty strings in the sample, so check them before joining city and district.
             */
            private String city;
            private String district;
            private String momentType;
            private String content;
            private String videoUrl;
            /**
             * Long, since the 13-digit sample values exceed the int maximum.
             */
            private long createdTimestamp;
            private boolean like;
            private int likeNumber;
            private int commentNumber;
            private List<String>  imageUrls;

            public String getMomentId() {
                return momentId;
            }

            public String getAccountId() {
                return accountId;
            }
            public String getMomentType() {
                return momentType;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public int getAge() {
                return age;
            }

            public String getDistance() {
                return distance;
            }
            public boolean isOnline() {
                return online;
            }

            public long getLastOnlineTimestamp() {
                return lastOnlineTimestamp;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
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

            /**
             * Update both fields together when toggling; for example, false with 0 likes becomes
             * true with 1.
             */
            public void setLike(boolean like) {
                this.like = like;
            }

            public boolean isLike() {
                return like;
            }

            public int getLikeNumber() {
                return likeNumber;
            }

            public void setLikeNumber(int likeNumber) {
                this.likeNumber = likeNumber;
            }

            public int getCommentNumber() {
                return commentNumber;
            }

            /**
             * Null unless supplied; check it before iterating.
             */
            public List<String> getImageUrls() {
                return imageUrls;
            }
        }
    }
}
