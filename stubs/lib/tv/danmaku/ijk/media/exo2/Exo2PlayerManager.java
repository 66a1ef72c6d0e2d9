// Stand-in for GSYVideoPlayer's Exo2PlayerManager: the ExoPlayer kernel's type, configured but never run.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
