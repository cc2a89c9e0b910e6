/*
 * Five style IDs, the same set and values as oppo's, without mipush's PermissionDialog.
 */
package com.ss.android.push_3rd_module.push_3rd_umeng;

public final class R$style {
  public static final int AppBaseTheme = 0x7f10000a;

  public static final int AppTheme = 0x7f10000c;

  public static final int NotificationText = 0x7f100105;

  public static final int NotificationTitle = 0x7f100106;

  public static final int SswoActivityTheme = 0x7f100135;
}
