/*
 * Hooks the picture selector's uri-to-file step: it copies the given uri into the sandbox path
 * with SandboxTransformUtils and passes the original uri and the copy's result to the callback.
 */
package com.mk.common.base.pictureselect;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * description: 沙盒文件 uri 转化
 */
public class Android10UriToFileTransformEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String uri, String availablePath, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(uri, SandboxTransformUtils.copyPathToSandbox(context, uri, availablePath));
        }
    }
}
