/*
 * Paged moments feed request in which isFollow is kept out of the parameters by HttpIgnore and
 * only selects the path: true gives the followed feed and false the nearby feed.
 */
package com.mk.lang.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class QueryDynamicApi implements IRequestApi {
    private int             pageNumber;
    /**
     * Fixed at 30 per page with no setter, while pageNumber stays 0 until setPageNumber is called.
     */
    private int             pageSize   = 30;
    @HttpIgnore
    private boolean isFollow;

    public QueryDynamicApi(boolean isFollow) {
        this.isFollow = isFollow;
    }

    @Override
    public String getApi() {
        return isFollow?"/moments/queryFollowMoment":"/moments/queryNearbyMoment";
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
