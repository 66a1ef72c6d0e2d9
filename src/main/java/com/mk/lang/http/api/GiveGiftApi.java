/*
 * A gift request carrying a count, a product id and a target account. The no-argument constructor
 * leaves the count at 0 and both ids null, and no setters are shown that would fill them later.
 */
package com.mk.lang.http.api;

import com.hjq.http.config.IRequestApi;

public class GiveGiftApi implements IRequestApi {
    private int giftNumber;
    private String productId;
    private String targetAccountId;

    public GiveGiftApi(){

    }
    public GiveGiftApi(int giftNumber, String productId, String targetAccountId){
        this.giftNumber=giftNumber;
        this.productId=productId;
        this.targetAccountId=targetAccountId;

    }
    @Override
    public String getApi() {
        return "/orders/giveGift";
    }

}
