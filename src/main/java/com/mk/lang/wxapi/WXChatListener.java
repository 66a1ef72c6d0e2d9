/*
 * Payment result callbacks, registered by tag in WeChatUtils and fired by the payment result
 * screen.
 */
package com.mk.lang.wxapi;

public interface WXChatListener {

    void onPaySuccess();

    void onPayCancel();

    void onPayFail();
}
