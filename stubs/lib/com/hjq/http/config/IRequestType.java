// Stand-in for EasyHttp's IRequestType: how the body is encoded; an api object may declare its own.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {
    BodyType getBodyType();
}
