/*
 * Two drawable IDs matching the mipush and oppo values for the same names.
 */
package com.ss.android.push_3rd_module.push_3rd_umeng;

public final class R$drawable {
  public static final int status_icon = 0x7f070277;

  public static final int status_icon_l = 0x7f070278;
}
