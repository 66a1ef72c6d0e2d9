/*
 * A comment request built through setters for the moment id, the comment text and an optional
 * reply target. Any field that is never set stays null.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class CommentMomentApi implements IRequestApi {

    private String momentId;
    private String content;
    private String replyCommentMomentId;

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setReplyCommentMomentId(String replyCommentMomentId) {
        this.replyCommentMomentId = replyCommentMomentId;
    }

    @Override
    public String getApi() {
        return "/moments/commentMoment";
    }

}
