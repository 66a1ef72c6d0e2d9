// Stand-in for RongCloud LocationKit's R: the one kit colour that the app names, compiled from stubs/res with
// the app's resources.
package io.rong.locationKit;

public final class R {
    public static final class color {
        public static final int rc_unread_message_color = com.mk.lang.R.color.rc_unread_message_color;
    }
}
