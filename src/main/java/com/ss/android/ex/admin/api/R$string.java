/*
 * Holds the integer ID of the app_name string resource as a constant.
 */
package com.ss.android.ex.admin.api;

public final class R$string {
    public static final int app_name = 2131689512;
}
