/*
 * Paged request for the comments of a moment: the constructor sets the page number and moment, and
 * the setters let one instance be changed for later pages before it is sent again.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 查询评论内容
 */

public class QueryCommentMomentApi implements IRequestApi {
    /**
     * Defaults to 30 items per page unless setPageSize changes it before the request is sent.
     */
    private int             pageSize = 30;
    private int             pageNumber;
    private String          momentId;

    public QueryCommentMomentApi(int pageNumber, String momentId) {
        this.pageNumber = pageNumber;
        this.momentId = momentId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    @Override
    public String getApi() {
        return "/moments/queryCommentMoment";
    }
}
