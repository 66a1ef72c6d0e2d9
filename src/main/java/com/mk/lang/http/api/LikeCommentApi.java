/*
 * Request descriptor for liking a comment, where the commentMomentId field is the single value
 * sent to the likeCommentMoment path.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 评论点赞
 */

public class LikeCommentApi implements IRequestApi {
    private String commentMomentId;

    public LikeCommentApi(String commentMomentId) {
        this.commentMomentId = commentMomentId;
    }

    @Override
    public String getApi() {
        return "/moments/likeCommentMoment";
    }
}
