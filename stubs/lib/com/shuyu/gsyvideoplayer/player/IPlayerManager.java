// Stand-in for GSYVideoPlayer's IPlayerManager: the type of a player kernel (no player runs here).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
