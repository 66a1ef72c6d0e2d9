package com.mk.lang.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;
import com.mk.lang.data.UserManager;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.data.bean.LoginBean;
import com.mk.lang.data.bean.MyAccountBean;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns each answer into the HttpData envelope the listener asks for: a code other than 200 is a
 * failure with the server's message, and a refused token (HTTP 401) logs the user out.
 */
public class RequestHandler implements IRequestHandler {

    private final Application application;
    private final Gson gson = new Gson();

    public RequestHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (response.code() == 401) {
            throw new TokenException(text, response.request().header("Authorization"));
        }
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        Object result = gson.fromJson(text, type);
        if (result instanceof HttpData && ((HttpData<?>) result).getCode() != 200) {
            throw new ResultException((HttpData<?>) result);
        }
        return result;
    }

    @Override
    public Exception requestFail(HttpRequest<?> httpRequest, Exception e) {
        if (e instanceof TokenException) {
            String refused = ((TokenException) e).authorization;
            // Only the login that was refused ends: an answer to an older login changes nothing.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (UserManager.isLogin() && refused != null && refused.equals("Bearer " + currentToken())) {
                    UserManager.loginOut();
                }
            });
        }
        return e;
    }

    private static String currentToken() {
        MyAccountBean account = UserManager.getLoginInfo();
        LoginBean login = account == null ? null : account.getLoginBean();
        return login == null || login.getLoginToken() == null ? null : login.getLoginToken().getAccessToken();
    }

    /** The server refused the login token. */
    public static class TokenException extends IOException {
        final String authorization;

        TokenException(String message, String authorization) {
            super(message);
            this.authorization = authorization;
        }
    }

    /** An answer whose code is not 200; it keeps the envelope. */
    public static class ResultException extends Exception {
        private final HttpData<?> data;

        ResultException(HttpData<?> data) {
            super(data.getMessage());
            this.data = data;
        }

        public HttpData<?> getHttpData() {
            return data;
        }
    }
}
