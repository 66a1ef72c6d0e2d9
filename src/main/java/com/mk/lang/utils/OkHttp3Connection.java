/*
 * Adapts OkHttp to the update library's ConnectionCreator: each open runs one blocking GET and
 * returns the response body as a stream.
 */
package com.mk.lang.utils;

import com.cretin.www.cretinautoupdatelibrary.net.ConnectionCreator;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Lets the update library download the apk through OkHttp, with the client settings App gives.
 */
public class OkHttp3Connection {

    public static class Creator implements ConnectionCreator {
        private final OkHttpClient client;

        public Creator(OkHttpClient.Builder builder) {
            // Built once, so every download through this creator shares the client's pool and
            // settings.
            client = builder.build();
        }

        @Override
        public InputStream open(String url) throws IOException {
            // execute blocks the calling thread until the response headers arrive.
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            // On a non-2xx status or a missing body, the response is closed before throwing so its
            // connection is released.
            if (!response.isSuccessful() || body == null) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The caller owns this stream; closing it releases the response.
            return body.byteStream();
        }
    }
}
