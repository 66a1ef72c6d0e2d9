package com.mk.lang.utils;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads an H5 page inside the given WebView, with JavaScript on and links kept in the view.
 */
public class WebH5Utlis {

    public static void H5Web(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }
}
