package com.mk.common;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int popup_permission = 2131558728;

    private layout() {
    }
  }

  public static final class style {
    public static final int Base_Theme = 2132017227;

    private style() {
    }
  }

  public static final class id {
    public static final int permissionContent = 2131362821;

    public static final int permissionName = 2131362822;

    private id() {
    }
  }

  public static final class string {
    public static final int common_permission_activity_recognition = 2131951861;

    public static final int common_permission_alarm = 2131951862;

    public static final int common_permission_alert = 2131951863;

    public static final int common_permission_audio = 2131951864;

    public static final int common_permission_background_location_fail_hint = 2131951865;

    public static final int common_permission_background_sensors_fail_hint = 2131951866;

    public static final int common_permission_calendar = 2131951867;

    public static final int common_permission_call_log = 2131951868;

    public static final int common_permission_camera = 2131951869;

    public static final int common_permission_contacts = 2131951870;

    public static final int common_permission_denied = 2131951871;

    public static final int common_permission_fail_assign_hint = 2131951872;

    public static final int common_permission_fail_hint = 2131951873;

    public static final int common_permission_goto_setting_page = 2131951874;

    public static final int common_permission_granted = 2131951875;

    public static final int common_permission_hint = 2131951876;

    public static final int common_permission_ignore_battery = 2131951877;

    public static final int common_permission_image_and_video = 2131951878;

    public static final int common_permission_install = 2131951879;

    public static final int common_permission_location = 2131951880;

    public static final int common_permission_location_background = 2131951881;

    public static final int common_permission_manage_storage = 2131951882;

    public static final int common_permission_manual_assign_fail_hint = 2131951883;

    public static final int common_permission_manual_fail_hint = 2131951884;

    public static final int common_permission_media_location = 2131951885;

    public static final int common_permission_media_location_hint_fail = 2131951886;

    public static final int common_permission_message = 2131951887;

    public static final int common_permission_microphone = 2131951888;

    public static final int common_permission_not_disturb = 2131951889;

    public static final int common_permission_notification = 2131951890;

    public static final int common_permission_notification_listener = 2131951891;

    public static final int common_permission_phone = 2131951892;

    public static final int common_permission_post_notifications = 2131951893;

    public static final int common_permission_sensors = 2131951894;

    public static final int common_permission_sensors_background = 2131951895;

    public static final int common_permission_setting = 2131951896;

    public static final int common_permission_sms = 2131951897;

    public static final int common_permission_storage = 2131951898;

    public static final int common_permission_task = 2131951899;

    public static final int common_permission_vpn = 2131951900;

    public static final int common_permission_window = 2131951901;

    public static final int common_permission_wireless_devices = 2131951902;

    private string() {
    }
  }
}
