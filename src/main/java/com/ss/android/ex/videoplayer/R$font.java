/*
 * Holds three font identifiers as int constants, with consecutive values starting at 2131230720.
 */
package com.ss.android.ex.videoplayer;

public final class R$font {
    public static final int font = 2131230720;
    public static final int fzlantyjw_cu = 2131230721;
    public static final int fzlantyjw_zhong = 2131230722;

    public R$font() {
    }
}
