// Stand-in for RongCloud CallKit's VideoPlugin: the video-call button of the plugin board (see CallPlugin).
package io.rong.callkit;

import io.rong.calllib.RongCallCommon;

public class VideoPlugin extends CallPlugin {
    public VideoPlugin() {
        super(RongCallCommon.CallMediaType.VIDEO, "视频通话", 0xFF2196F3);
    }
}
