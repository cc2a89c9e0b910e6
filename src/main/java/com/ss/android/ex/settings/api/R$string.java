/*
 * Holds the integer resource id of the app_name string resource.
 */
package com.ss.android.ex.settings.api;

public final class R$string {
  public static final int app_name = 0x7f0f0028;
}
