// Stand-in for EasyHttp's entry point: POST requests bound to a LifecycleOwner, and cancelling by tag.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.HttpRequest;
import com.hjq.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }

    /** Cancels the running requests whose tag, or whose LifecycleOwner when untagged, is this object. */
    public static void cancel(Object tag) {
        HttpRequest.cancel(tag);
    }
}
