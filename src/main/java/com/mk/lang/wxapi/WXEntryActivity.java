/*
 * Entry screen that the WeChat SDK opens to deliver results of requests the app sent, such as
 * login. It creates its own API handle and passes the launching intent to the SDK, which then
 * calls onReq or onResp. Responses are only logged, and a request coming from WeChat closes the
 * screen.
 */
package com.mk.lang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate, so onNewIntent depends on onCreate having run first.
     */
    private IWXAPI mWeixinAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化API
        mWeixinAPI = WXAPIFactory.createWXAPI(WXEntryActivity.this, WeChatUtils.APPID, false);
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later deliveries here instead of in onCreate, so this intent
        // must also go to the SDK.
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
    }
}
