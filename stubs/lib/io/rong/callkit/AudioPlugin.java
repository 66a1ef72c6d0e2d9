// Stand-in for RongCloud CallKit's AudioPlugin: the voice-call button of the plugin board (see CallPlugin).
package io.rong.callkit;

import io.rong.calllib.RongCallCommon;

public class AudioPlugin extends CallPlugin {
    public AudioPlugin() {
        super(RongCallCommon.CallMediaType.AUDIO, "语音通话", 0xFF4CAF50);
    }
}
