/*
 * Six string resource IDs, with the same names and values as in the mipush and oppo packages.
 */
package com.ss.android.push_3rd_module.push_3rd_umeng;

public final class R$string {
  public static final int app_name = 0x7f0f0028;

  public static final int hours_ago = 0x7f0f00e6;

  public static final int just_now = 0x7f0f00ee;

  public static final int minutes_ago = 0x7f0f0142;

  public static final int push_notification_channel_name = 0x7f0f0194;

  public static final int red_badge_notification_is_running = 0x7f0f01b4;
}
