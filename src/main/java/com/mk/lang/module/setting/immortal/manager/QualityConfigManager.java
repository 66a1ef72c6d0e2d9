package com.mk.lang.module.setting.immortal.manager;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.mk.lang.module.setting.immortal.model.QualityConfig;

import java.util.List;

/**
 * Picks the face quality level from assets/quality_config.json, a list indexed by level.
 */
public class QualityConfigManager {
    private static final QualityConfigManager INSTANCE = new QualityConfigManager();
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    /** A missing or unreadable file, or a level it lacks, leaves the config null. */
    public void readQualityFile(Context context, int liveRate) {
        config = null;
        try {
            List<QualityConfig> levels = GsonUtils.fromJson(ResourceUtils.readAssets2String("quality_config.json"),
                    new TypeToken<List<QualityConfig>>() {}.getType());
            if (levels != null && liveRate >= 0 && liveRate < levels.size()) config = levels.get(liveRate);
        } catch (RuntimeException e) {
            config = null;
        }
    }

    public QualityConfig getConfig() {
        return config;
    }
}
