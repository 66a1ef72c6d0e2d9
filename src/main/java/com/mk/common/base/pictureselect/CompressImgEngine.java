/*
 * Compresses the chosen images with Luban and reports each outcome to the picture selector
 * callback. Each outcome is keyed by the source string that Luban hands back.
 */
package com.mk.common.base.pictureselect;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class CompressImgEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context).load(source).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                // A failed image is still reported, with null in place of a compressed path, so
                // the caller hears back about it too.
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }


}
