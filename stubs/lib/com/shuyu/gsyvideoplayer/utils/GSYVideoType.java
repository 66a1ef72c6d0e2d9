// Stand-in for GSYVideoPlayer's GSYVideoType: the display type is accepted; no player view is used.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    private GSYVideoType() {}

    public static void setShowType(int type) {}
}
