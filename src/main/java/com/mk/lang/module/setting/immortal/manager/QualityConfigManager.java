package com.mk.lang.module.setting.immortal.manager;

import android.content.Context;

import com.mk.lang.module.setting.immortal.model.QualityConfig;

/** Compile-only placeholder for issue 3's class: no quality rules are read, so the liveness page closes. */
public class QualityConfigManager {
    private static final QualityConfigManager INSTANCE = new QualityConfigManager();

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    public void readQualityFile(Context context, int liveRate) {
    }

    public QualityConfig getConfig() {
        return null;
    }
}
