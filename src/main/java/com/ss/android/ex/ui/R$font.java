/*
 * Three font identifiers, consecutive integers from 2131230720, fixed at compile time.
 */
package com.ss.android.ex.ui;

public final class R$font {
    public static final int font = 2131230720;
    public static final int fzlantyjw_cu = 2131230721;
    public static final int fzlantyjw_zhong = 2131230722;

    public R$font() {
    }
}
