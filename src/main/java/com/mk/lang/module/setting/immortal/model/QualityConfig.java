/*
 * Holds one level's face-quality limits as read-only values; Gson fills the private fields by
 * name, and QualityConfigManager keeps the one picked by index.
 */
package com.mk.lang.module.setting.immortal.model;

/**
 * Face quality thresholds of one level, as read from assets/quality_config.json.
 */
public class QualityConfig {
    /**
     * With no setters, each value comes only from the JSON, so a key must be spelled like its
     * field, including mouseOcclusion; a missing key leaves 0.
     */
    private float blur;
    /**
     * minIllum and maxIllum bound the illumination range.
     */
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    /**
     * pitch, yaw and roll are whole numbers, unlike the float limits above.
     */
    private int pitch;
    private int yaw;
    private int roll;

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
