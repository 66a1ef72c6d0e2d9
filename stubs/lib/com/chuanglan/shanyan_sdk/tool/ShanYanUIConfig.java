// Stand-in for ShanYan's ShanYanUIConfig: the look of the carrier auth page, which never opens here.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {}

    /**
     * Every setter ignores its argument and build() returns an empty config, unlike ShanYan, whose
     * builder keeps each setting to lay out the auth page.
     */
    public static class Builder {
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNavReturnImgHidden(boolean hidden) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setPrivacyOffsetY(int offsetY) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, ShanYanCustomInterface listener) { return this; }

        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
