/*
 * View IDs for this module's notification layouts. The push_big and push_pure entries repeat the
 * mipush and oppo values, and the notification_ and upush_ entries exist only here.
 */
package com.ss.android.push_3rd_module.push_3rd_umeng;

public final class R$id {
  /**
   * These int constants are inlined into calling code at compile time, so editing a value leaves
   * already-compiled callers on the old one.
   */
  public static final int notification_bar_image = 0x7f090259;

  public static final int notification_large_icon1 = 0x7f09025a;

  public static final int notification_large_icon2 = 0x7f09025b;

  public static final int notification_text = 0x7f09025e;

  public static final int notification_title = 0x7f09025f;

  public static final int push_big_bigtext_defaultView = 0x7f090279;

  public static final int push_big_bigview_defaultView = 0x7f09027a;

  public static final int push_big_defaultView = 0x7f09027b;

  public static final int push_big_notification = 0x7f09027c;

  public static final int push_big_notification_content = 0x7f09027d;

  public static final int push_big_notification_date = 0x7f09027e;

  public static final int push_big_notification_icon = 0x7f09027f;

  public static final int push_big_notification_icon2 = 0x7f090280;

  public static final int push_big_notification_title = 0x7f090281;

  public static final int push_big_pic_default_Content = 0x7f090282;

  public static final int push_big_text_notification_area = 0x7f090283;

  public static final int push_pure_bigview_banner = 0x7f090284;

  public static final int push_pure_bigview_expanded = 0x7f090285;

  /**
   * upush_notification1 and upush_notification2 are absent from the other two modules' classes.
   */
  public static final int upush_notification1 = 0x7f090402;

  public static final int upush_notification2 = 0x7f090403;
}
