// Stand-in for EasyHttp's PostRequest: an HttpRequest sent as POST.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

public final class PostRequest extends HttpRequest<PostRequest> {
    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected String getRequestMethod() { return "POST"; }
}
