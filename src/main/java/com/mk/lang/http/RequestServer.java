/*
 * Gives the request library a fixed base host and tells it to send request fields as a JSON body.
 */
package com.mk.lang.http;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;

public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
       return "https://api-v1.service.example";
    }

    @Override
    public BodyType getBodyType() {

        return BodyType.JSON;
    }
}
