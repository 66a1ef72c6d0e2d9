/*
 * Keeps the app's WeChat API handle and static helpers that send login, payment and
 * customer-service requests through it. Results return through WXEntryActivity and
 * WXPayEntryActivity. pay and openWechatCustomerService create the handle on demand, but sendReq
 * expects initWx to have run already. Payment listeners are kept in a static map keyed by tag.
 */
package com.mk.lang.wxapi;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.mk.lang.data.bean.WxPayBean;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WeChatUtils {


    public static final String APPID = "YOUR_WECHAT_APP_ID";
    public static final String ENTERPRISEID = "YOUR_WECHAT_CORP_ID";

    /**
     * Null until initWx runs.
     */
    public static IWXAPI api;
    /**
     * One listener per tag: adding under an existing tag replaces the earlier listener, and
     * removing an unknown tag does nothing.
     */
    public static final Map<String, WXChatListener> wxchatListeners=new HashMap<>();

    public static void initWx() {
        // Built from the application context, so the handle is not tied to any activity.
        api = WXAPIFactory.createWXAPI(Utils.getApp().getApplicationContext(), APPID, true);
        api.registerApp(APPID);

    }

    public static void sendReq(String type) {
        // Uses api directly, so initWx must have been called before.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is returned with the login response, so the receiver can tell which flow
        // started it.
        req.state = type;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        req.toBundle(bundle);
        api.sendReq(req);
    }


    /**
     * Copies the signed order fields into a PayReq; the outcome arrives later in
     * WXPayEntryActivity rather than being returned here.
     */
    public static void pay(WxPayBean wxPayBean) {
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerId();
        request.prepayId = wxPayBean.getPrepayId();
        request.packageValue = wxPayBean.getPackageVal();
        request.nonceStr = wxPayBean.getNonceStr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        if (api == null) {
            WeChatUtils.initWx();
        }
        LogUtils.d("IWXAPI   开始支付======");
        api.sendReq(request);
    }

    public static void openWechatCustomerService(String url) {
        LogUtils.d("url =" + url);
        // An empty url sends nothing.
        if (url.isEmpty()) {
            return;
        }

        if (api == null) {
            WeChatUtils.initWx();
        }
        // 微信版本需支持打开企业微信客服
        if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = ENTERPRISEID;
            req.url = url;
            api.sendReq(req);
        }
    }

    public static void addWxChatListener(String tag,WXChatListener listener){
        wxchatListeners.put(tag, listener);
    }
    public static void removeWxChatListener(String tag){
       wxchatListeners.remove(tag);
    }


}
