// Stand-in for GSYVideoPlayer's PlayerFactory: the kernel choice is accepted; no player view is used.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private PlayerFactory() {}

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {}
}
