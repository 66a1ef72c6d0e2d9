// Stand-in for EasyHttp's IRequestApi: the path of a request; the object's fields form its body.
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
