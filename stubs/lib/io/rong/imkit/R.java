// Stand-in for RongCloud IMKit's R: the kit resources that the app and the stand-in name. They are compiled from
// stubs/res with the app's resources, so each field is the app's id.
package io.rong.imkit;

public final class R {
    public static final class id {
        public static final int chat_bottom = com.mk.lang.R.id.chat_bottom;
        public static final int edit_btn = com.mk.lang.R.id.edit_btn;
        public static final int input_panel_add_btn = com.mk.lang.R.id.input_panel_add_btn;
        public static final int input_panel_send_btn = com.mk.lang.R.id.input_panel_send_btn;
        public static final int input_panel_voice_toggle = com.mk.lang.R.id.input_panel_voice_toggle;
        public static final int press_to_speech_btn = com.mk.lang.R.id.press_to_speech_btn;
        public static final int rc_view_pager = com.mk.lang.R.id.rc_view_pager;
        public static final int rc_emotion_tab_bar = com.mk.lang.R.id.rc_emotion_tab_bar;
        public static final int rc_emoticon_tab_iv = com.mk.lang.R.id.rc_emoticon_tab_iv;
        public static final int v_dot = com.mk.lang.R.id.v_dot;
    }

    public static final class layout {
        public static final int rc_extension_input_panel = com.mk.lang.R.layout.rc_extension_input_panel;
        public static final int rc_ext_gift_tab_container = com.mk.lang.R.layout.rc_ext_gift_tab_container;
        public static final int rc_ext_emoticon_tab_item = com.mk.lang.R.layout.rc_ext_emoticon_tab_item;
        public static final int bottom_vp_gridview = com.mk.lang.R.layout.bottom_vp_gridview;
        public static final int dot = com.mk.lang.R.layout.dot;
    }

    public static final class drawable {
        public static final int gift = com.mk.lang.R.drawable.gift;
        public static final int emoji = com.mk.lang.R.drawable.emoji;
        public static final int dot_selected = com.mk.lang.R.drawable.dot_selected;
        public static final int dot_normal = com.mk.lang.R.drawable.dot_normal;
        public static final int rc_send_warring = com.mk.lang.R.drawable.rc_send_warring;
    }

    public static final class color {
        public static final int rc_ext_menu_item_text_color = com.mk.lang.R.color.rc_ext_menu_item_text_color;
    }

    public static final class dimen {
        public static final int rc_extension_expression_height = com.mk.lang.R.dimen.rc_extension_expression_height;
    }
}
