// Stand-in for EasyHttp's EasyConfig: the global client, server, handler, interceptor and retry count.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.HashMap;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private final HashMap<String, Object> mParams = new HashMap<>();
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private IRequestInterceptor mInterceptor;
    private int mRetryCount;
    private boolean mLogEnabled;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) throw new IllegalStateException("EasyConfig.into() has not been called");
        return sConfig;
    }

    public EasyConfig setLogEnabled(boolean enabled) { mLogEnabled = enabled; return this; }
    public EasyConfig setServer(IRequestServer server) { mServer = server; return this; }
    public EasyConfig setHandler(IRequestHandler handler) { mHandler = handler; return this; }
    /**
     * A negative count quietly becomes 0 in this stub, while EasyHttp's EasyConfig rejects it with
     * an IllegalArgumentException.
     */
    public EasyConfig setRetryCount(int count) { mRetryCount = Math.max(0, count); return this; }
    public EasyConfig setInterceptor(IRequestInterceptor interceptor) { mInterceptor = interceptor; return this; }

    public void into() {
        if (mClient == null || mServer == null) throw new IllegalArgumentException("client and server are required");
        sConfig = this;
    }

    public OkHttpClient getClient() { return mClient; }
    public IRequestServer getServer() { return mServer; }
    public IRequestHandler getHandler() { return mHandler; }
    public IRequestInterceptor getInterceptor() { return mInterceptor; }
    public int getRetryCount() { return mRetryCount; }
    public boolean isLogEnabled() { return mLogEnabled; }

    /** Global body parameters merged into every request (nothing adds any in this app). */
    public HashMap<String, Object> getParams() { return mParams; }
}
