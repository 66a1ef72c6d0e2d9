/*
 * Screen the SDK opens with the result of a payment started by WeChatUtils.pay. The SDK parses the
 * intent and calls onResp. On success onResp shows a toast, notifies every registered
 * WXChatListener and posts "pay_success" on the EventBus. Every result ends with the screen
 * closing.
 */
package com.mk.lang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWeixinAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化API
        mWeixinAPI = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, WeChatUtils.APPID, false);
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("-----", "onReq: " + baseReq);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("IWXAPI   onResp: " + resp);

        // 类型 5 为支付结果
        if (resp.errCode == 0 && resp.getType() == 5) {
            LogUtils.d("IWXAPI  微信支付成功");
            runOnUiThread(() -> ToastUtils.showShort("支付成功"));
            // Walks the shared static map, so every listener added through addWxChatListener is
            // called, in the map's unspecified order.
            for (String key : WeChatUtils.wxchatListeners.keySet()) {
                WeChatUtils.wxchatListeners.get(key).onPaySuccess();
            }
            // Lets EventBus subscribers that take String events react without registering a
            // listener.
            EventBus.getDefault().post("pay_success");
            finish();
        }
        finish();
    }
}
