// Stand-in for ShanYan's OneKeyLoginManager (carrier one-click sign-in). No carrier gateway is reachable here, so
// init and openLoginAuth answer with a failure code through their listeners (posted on the main thread) and no
// token is ever issued; the app then falls back to its SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
    public static final int CODE_NO_CARRIER = 1023;
    private static final String NO_CARRIER = "{\"innerDesc\":\"no carrier gateway is reachable\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private OneKeyLoginManager() {}

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    public void setDebug(boolean debug) {}

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) mMain.post(() -> listener.getInitStatus(CODE_NO_CARRIER, NO_CARRIER));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {}

    public void openLoginAuth(boolean finishOnSuccess, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) mMain.post(() -> openListener.getOpenLoginAuthStatus(CODE_NO_CARRIER, NO_CARRIER));
    }

    public void setLoadingVisibility(boolean visible) {}

    public void finishAuthActivity() {}

    public void removeAllListener() {}
}
