package com.mk.lang.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.mk.lang.App;

import java.io.File;

/**
 * Measures and clears Glide's caches. The disk cache lives in the folder GlideCatchConfig names,
 * where Module (registered in the manifest) puts it.
 */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), GlideCatchConfig.GLIDE_CARCH_DIR);
    }

    /** The disk cache's size, e.g. "1.25MB", or null when it holds nothing. */
    public String getCacheSize() {
        long size = FileUtils.getLength(cacheDir(App.Companion.instance()));
        return size > 0 ? ConvertUtils.byte2FitMemorySize(size, 2) : null;
    }

    /** Deletes the cached files at once. */
    public void cleanCatchDisk() {
        FileUtils.deleteAllInDir(cacheDir(App.Companion.instance()));
    }

    /** Must run on the main thread. */
    public void clearCacheMemory() {
        Glide.get(App.Companion.instance()).clearMemory();
    }

    /** Lets Glide drop its own disk cache index, off the main thread as Glide requires. */
    public void clearCacheDiskSelf() {
        Glide glide = Glide.get(App.Companion.instance());
        new Thread(glide::clearDiskCache).start();
    }

    public static class Module implements GlideModule {
        @Override
        public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, GlideCatchConfig.GLIDE_CARCH_DIR,
                    GlideCatchConfig.GLIDE_CATCH_SIZE));
        }

        @Override
        public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        }
    }
}
