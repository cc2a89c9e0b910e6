/*
 * Two drawable resource IDs; the oppo and umeng packages use identical values for these names.
 */
package com.ss.android.push_3rd_module.push_3rd_mipush;

public final class R$drawable {
  public static final int status_icon = 0x7f070277;

  public static final int status_icon_l = 0x7f070278;
}
