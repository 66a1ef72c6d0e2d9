/*
 * Wraps Qiniu uploads. getUploadToken fetches a token from the backend. With that token, putImgs
 * uploads a list of local files one at a time, and putImg uploads one byte array. Each object is
 * stored under a prefix plus a random UUID. One UploadManager is created on first use and shared.
 * Callbacks receive the key from the storage response, falling back to the key that was sent.
 */
package com.mk.lang.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.mk.lang.data.bean.HttpData;
import com.mk.lang.http.api.UploadTokenApi;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads images to the Qiniu storage with a token from UploadTokenApi; each object gets a random
 * key under its prefix, and the callbacks receive the keys the storage answers with.
 */
public class QiNiuUtils {

    public interface QiNiuCallback {
        void onSuccess(List<String> keys);

        void onError(String message);
    }

    public interface QiNiuTokenCallback {
        void onSuccess(String token);

        void onError(String message);
    }

    public interface QiNiuSingleCallback {
        void onSuccess(String key);

        void onError(String message);
    }

    /**
     * Created lazily and reused by every upload.
     */
    private static UploadManager uploadManager;

    private static synchronized UploadManager manager() {
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        return uploadManager;
    }

    public static void getUploadToken(Context context, QiNiuTokenCallback callback) {
        // An activity context ties the request to that screen's lifecycle; any other context falls
        // back to the application lifecycle.
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : ApplicationLifecycle.getInstance();
        EasyHttp.post(owner).api(new UploadTokenApi()).request(new OnHttpListener<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                callback.onSuccess(result.getData());
            }

            @Override
            public void onFail(Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /** Uploads the files one after another under "moment-image/"; the keys come back in order. */
    public static void putImgs(Context context, List<String> paths, QiNiuCallback callback, String token) {
        // Copies the paths so a caller changing its list mid-upload cannot shift the indexes; keys
        // grows as uploads finish.
        putNext(new ArrayList<>(paths), new ArrayList<>(), callback, token);
    }

    private static void putNext(List<String> paths, List<String> keys, QiNiuCallback callback, String token) {
        // The number of keys is also the index of the next file. Three paths run indexes 0, 1 and
        // 2; then 3 equals 3 and onSuccess gets every key in path order. An empty list succeeds at
        // once with no keys.
        if (keys.size() == paths.size()) {
            callback.onSuccess(keys);
            return;
        }
        manager().put(paths.get(keys.size()), "moment-image/" + UUID.randomUUID(), token, (key, info, response) -> {
            // The first failure reports its error once and stops the chain, so later files are not
            // uploaded and no keys are returned.
            if (!info.isOK() || response == null) {
                callback.onError(info.error);
                return;
            }
            // Prefers the key the storage reports over the one requested.
            keys.add(response.optString("key", key));
            // The next upload starts from this completion callback, so uploads never overlap.
            putNext(paths, keys, callback, token);
        }, null);
    }

    public static void putImg(byte[] data, String keyPrefix, QiNiuSingleCallback callback, String token) {
        // The caller chooses the prefix; the UUID keeps keys from colliding.
        manager().put(data, keyPrefix + UUID.randomUUID(), token, (key, info, response) -> {
            if (info.isOK() && response != null) {
                callback.onSuccess(response.optString("key", key));
            } else {
                callback.onError(info.error);
            }
        }, null);
    }
}
