package com.mk.lang.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;
import com.mk.lang.data.UserManager;
import com.mk.lang.data.bean.HttpData;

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
            throw new TokenException(text);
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
        if (e instanceof TokenException && UserManager.isLogin()) {
            new Handler(Looper.getMainLooper()).post(UserManager::loginOut);
        }
        return e;
    }

    /** The server refused the login token. */
    public static class TokenException extends IOException {
        TokenException(String message) {
            super(message);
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
