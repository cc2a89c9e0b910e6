/*
 * Holds the generated integer resource identifier for the app name string.
 */
package com.example.ttffmpeg;

public final class R$string {
  public static final int app_name = 2131689512;
}
