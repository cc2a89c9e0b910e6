/*
 * View IDs for notification layouts, a copy of the mipush list with the same values. As
 * compile-time constants they are inlined into any class that reads them.
 */
package com.ss.android.push_3rd_module.push_3rd_oppo;

public final class R$id {
  /**
   * A change here must be matched in the mipush and umeng classes to keep the three copies in
   * step.
   */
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
}
