/*
 * Generated Android string resource identifiers for this package, exposed as int constants.
 */
package com.ss.android.common.util;

public final class R$string {
    public static final int hours_ago = 0x7f0f00e6;
    public static final int just_now = 0x7f0f00ee;
    public static final int minutes_ago = 0x7f0f0142;
}
