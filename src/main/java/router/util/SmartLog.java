/*
 * Static logging helpers: debug output reaches the Android log only while enabled is true, but
 * errors and warnings are always written; one-argument forms use a fixed tag.
 */
package router.util;

import android.util.Log;

public final class SmartLog {
  public static boolean enabled = false;

  public static void d(String msg) {
    d("SmartRouter", msg);
  }

  public static void e(String msg) {
    e("SmartRouter", msg);
  }

  public static void w(String msg) {
    w("SmartRouter", msg);
  }

  public static void d(String category, String msg) {
    if (enabled) {
      Log.d(category, msg);
    }
  }

  public static void e(String category, String msg) {
    Log.e(category, msg);
  }

  public static void w(String category, String msg) {
    Log.w(category, msg);
  }

}
