/*
 * Three font resource identifiers under type byte 0x08, entries 0x0000 to 0x0002.
 */
package com.ss.android.ex.webview;

public final class R$font {

    public static final int font = 2131230720;
    public static final int fzlantyjw_cu = 2131230721;
    public static final int fzlantyjw_zhong = 2131230722;
}
