/*
 * Holds int ids for three fonts, all prefixed 0x7f08.
 */
package com.ss.android.ex.homepage;

public final class R$font {
  public static final int fzlantyjw_cu = 0x7f080001;

  public static final int fzlantyjw_zhong = 0x7f080002;

  public static final int font = 0x7f080000;
}
