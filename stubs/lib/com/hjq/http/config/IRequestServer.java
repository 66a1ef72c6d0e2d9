// Stand-in for EasyHttp's IRequestServer: the host every api path is appended to.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer extends IRequestType {
    String getHost();

    @Override
    default BodyType getBodyType() {
        return BodyType.JSON;
    }
}
