/*
 * Paged follow-list request with 30 per page, a caller-chosen page number and a follow flag sent
 * unchanged.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class FollowAccountListApi implements IRequestApi {

    private int pageSize=30;
    private int pageNumber;
    private boolean follow;
    public FollowAccountListApi(int pageNumber, boolean follow){
        this.pageNumber=pageNumber;
        this.follow=follow;

    }

    @Override
    public String getApi() {
        return "/accounts/queryFollowAccount";
    }

}
