/*
 * Payment request that sends productId, while isWx is kept out of the parameters by HttpIgnore and
 * only chooses the path: true gives wechatPay and false gives alipay.
 */
package com.mk.lang.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class PayApi implements IRequestApi {

    @HttpIgnore
    private boolean isWx;
    private String productId;
    @Override
    public String getApi() {
        return isWx?"/orders/wechatPay":"/orders/alipay";
    }

    public PayApi(boolean isWx, String productId) {
        this.isWx = isWx;
        this.productId = productId;
    }
}
