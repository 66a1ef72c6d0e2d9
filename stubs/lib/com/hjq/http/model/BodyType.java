// Stand-in for EasyHttp's BodyType: a JSON body or a form body.
package com.hjq.http.model;

public enum BodyType {
    JSON, FORM
}
