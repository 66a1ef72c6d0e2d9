// Stand-in for EasyHttp's IRequestInterceptor: may add headers and body params before each request is built.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

public interface IRequestInterceptor {
    default void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers) {}
}
