// Stand-in for EasyHttp's IRequestHandler. Both methods run on the OkHttp worker thread. requestSuccess turns the
// response into the listener's result type (or throws); requestFail maps any failure to the exception handed to
// the listener's onFail.
package com.hjq.http.config;

public interface IRequestHandler {
    Object requestSuccess(com.hjq.http.request.HttpRequest<?> httpRequest, okhttp3.Response response, java.lang.reflect.Type type) throws Exception;
    Exception requestFail(com.hjq.http.request.HttpRequest<?> httpRequest, Exception e);
}
