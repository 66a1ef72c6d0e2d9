// Stand-in for ShanYan's OneKeyLoginListener: the user's action on the auth page (1000 with a token, 1011 back).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
