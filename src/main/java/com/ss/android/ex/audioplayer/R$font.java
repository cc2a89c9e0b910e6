/*
 * Holds integer ids that code uses to refer to font resources.
 */
package com.ss.android.ex.audioplayer;

public final class R$font {
    public static final int font = 2131230720;
    public static final int fzlantyjw_cu = 2131230721;
    public static final int fzlantyjw_zhong = 2131230722;
}
