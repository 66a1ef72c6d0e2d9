/*
 * Repeats a request once after a 401, after trading the old bearer token for a new one. Every
 * response passes through unchanged unless three things hold: the request carried an Authorization
 * header, an account is logged in, and that account has a login bean. Otherwise the refused body
 * is buffered and the old token is posted to the refresh path on the same host. The returned token
 * is then saved into the stored account, and the request is sent again with the new header.
 */
package com.mk.lang.http.interceptor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.lang.data.UserManager;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.data.bean.LoginBean;
import com.mk.lang.data.bean.MyAccountBean;
import com.mk.lang.http.RequestServer;
import com.mk.lang.http.api.RefreshTokenApi;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * When the server refuses an expired login token (HTTP 401), refreshes it once through
 * RefreshTokenApi, stores the new token and repeats the request; if that fails too, the 401 goes
 * on to RequestHandler, which logs the user out.
 */
public class TokenInterceptor implements Interceptor {

    private final Gson gson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String auth = request.header("Authorization");
        MyAccountBean account = UserManager.isLogin() ? UserManager.getLoginInfo() : null;
        // Answers other than 401, requests without the header and logged-out states return
        // untouched.
        if (response.code() != 401 || auth == null || account == null || account.getLoginBean() == null) {
            return response;
        }
        // The refused answer is kept in memory, so that the connection is free for the refresh.
        ResponseBody refused = response.body();
        byte[] refusedBytes = refused == null ? new byte[0] : refused.bytes();
        MediaType refusedType = refused == null ? null : refused.contentType();
        // The rebuilt response carries the buffered bytes, so it can still be read when it is
        // returned after a failed refresh.
        response = response.newBuilder().body(ResponseBody.create(refusedBytes, refusedType)).build();
        // Takes everything after the seven characters of "Bearer ", e.g. "Bearer abc" gives "abc",
        // which the body sends as {"token":"abc"}.
        String token = auth.substring("Bearer ".length());
        RefreshTokenApi api = new RefreshTokenApi(token);
        Request refresh = new Request.Builder()
                .url(new RequestServer().getHost() + api.getApi())
                .post(RequestBody.create(gson.toJson(Collections.singletonMap("token", token)),
                        MediaType.get("application/json; charset=utf-8")))
                .build();
        LoginBean.LoginToken fresh;
        try (Response answer = chain.proceed(refresh)) {
            ResponseBody body = answer.body();
            // Only a 2xx answer with a body is parsed, and only an HttpData code of 200 yields a
            // token.
            HttpData<LoginBean.LoginToken> data = answer.isSuccessful() && body != null ? gson.fromJson(body.string(),
                    new TypeToken<HttpData<LoginBean.LoginToken>>() { }.getType()) : null;
            fresh = data != null && data.getCode() == 200 ? data.getData() : null;
        }
        if (fresh == null || fresh.getAccessToken() == null) {
            return response;
        }
        account.getLoginBean().setLoginToken(fresh);
        UserManager.setUserInfo(account);
        // The repeated request's response is returned as it is, so a second 401 is not retried
        // here.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + fresh.getAccessToken()).build());
    }
}
