/*
 * Card list request in which type is kept out of the parameters by HttpIgnore and only picks the
 * path: 1 gives voice cards, and any other value, such as 2 or 0, gives video cards.
 */
package com.mk.lang.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class VoiceCardApi implements IRequestApi {
    @HttpIgnore
    private int type;//1.语音卡 2视频卡
    public VoiceCardApi(int type){
        this.type = type;
    }
    @Override
    public String getApi() {
        return type==1?"/orders/voice-card-list":"/orders/video-card-list";
    }
}
