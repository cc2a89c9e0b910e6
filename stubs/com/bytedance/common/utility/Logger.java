// Stand-in for the common utility Logger (com.bytedance.common.utility, not served by any
// registry): writes what it is given to android.util.Log. debug() tells whether debug logging is
// on (it is off unless the level is lowered); throwException logs, and rethrows only then.
package com.bytedance.common.utility;

import android.util.Log;

public class Logger {
    private static int sLevel = Log.INFO;

    public static boolean debug() {
        return sLevel <= Log.DEBUG;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void throwException(Throwable t) {
        Log.e("Logger", "exception", t);
        if (debug()) {
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }
}
