package com.mk.lang.module.setting.immortal.model;

/** Compile-only placeholder for issue 3's bean. */
public class QualityConfig {
    private float blur, minIllum, maxIllum, leftEyeOcclusion, rightEyeOcclusion, noseOcclusion, mouseOcclusion,
            leftContourOcclusion, rightContourOcclusion, chinOcclusion;
    private int pitch, yaw, roll;

    public float getBlur() { return blur; }
    public float getMinIllum() { return minIllum; }
    public float getMaxIllum() { return maxIllum; }
    public float getLeftEyeOcclusion() { return leftEyeOcclusion; }
    public float getRightEyeOcclusion() { return rightEyeOcclusion; }
    public float getNoseOcclusion() { return noseOcclusion; }
    public float getMouseOcclusion() { return mouseOcclusion; }
    public float getLeftContourOcclusion() { return leftContourOcclusion; }
    public float getRightContourOcclusion() { return rightContourOcclusion; }
    public float getChinOcclusion() { return chinOcclusion; }
    public int getPitch() { return pitch; }
    public int getYaw() { return yaw; }
    public int getRoll() { return roll; }
}
