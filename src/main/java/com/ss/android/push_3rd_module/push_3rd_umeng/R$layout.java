/*
 * Layout IDs: the three push_ layouts repeat the mipush and oppo values, while main and the two
 * upush_ layouts are found only in this module.
 */
package com.ss.android.push_3rd_module.push_3rd_umeng;

public final class R$layout {
  public static final int main = 0x7f0c010e;

  public static final int push_expandable_big_image_notification = 0x7f0c0122;

  public static final int push_expandable_big_text_notification = 0x7f0c0123;

  public static final int push_pure_pic_notification = 0x7f0c0124;

  public static final int upush_bar_image_notification = 0x7f0c012e;

  public static final int upush_notification = 0x7f0c012f;
}
