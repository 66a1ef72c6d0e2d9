// Stand-in for ShanYan's OpenLoginAuthListener: whether the auth page opened (1000 means it did).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
