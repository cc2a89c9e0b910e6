/*
 * IDs of three notification layouts, matching the oppo package and a subset of umeng's.
 */
package com.ss.android.push_3rd_module.push_3rd_mipush;

public final class R$layout {
  public static final int push_expandable_big_image_notification = 0x7f0c0122;

  public static final int push_expandable_big_text_notification = 0x7f0c0123;

  public static final int push_pure_pic_notification = 0x7f0c0124;
}
