// Stand-in for AMap 3dmap's MapsInitializer (the served 3dmap lacks the privacy calls, and no map view is used):
// stores the privacy flags the app sets.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean sPrivacyShown, sPrivacyContained, sPrivacyAgreed;

    private MapsInitializer() {}

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyContained = isContains;
        sPrivacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public static boolean isPrivacyAgreed() { return sPrivacyContained && sPrivacyShown && sPrivacyAgreed; }
}
