/*
 * Holds three contiguous font IDs, 0x7f080000 to 0x7f080002, as compile-time int constants.
 */
package com.ss.android.ex.singer.lancet;

public final class R$font {
  public static final int font = 0x7f080000;
  
  public static final int fzlantyjw_cu = 0x7f080001;
  
  public static final int fzlantyjw_zhong = 0x7f080002;
}
