/*
 * Generated Android string resource identifiers for this package, exposed as int constants that
 * code passes to resource lookups.
 */
package com.ss.android.applog;

public final class R$string {
    public static final int app_name = 0x7f0f0028;
    public static final int hours_ago = 0x7f0f00e6;
    public static final int just_now = 0x7f0f00ee;
    public static final int key_external_derectory_device_parameter = 0x7f0f00ef;
    public static final int minutes_ago = 0x7f0f0142;
}
