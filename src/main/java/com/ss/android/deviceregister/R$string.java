/*
 * Constant integer IDs for five string resources, so code can name each string through a field
 * instead of a literal number.
 */
package com.ss.android.deviceregister;

public final class R$string {
    public static final int app_name = 2131689512;
    public static final int hours_ago = 2131689702;
    public static final int just_now = 2131689710;
    public static final int key_external_derectory_device_parameter =
            2131689711;
    public static final int minutes_ago = 2131689794;
}
