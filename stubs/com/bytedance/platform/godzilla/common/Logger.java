// Stand-in for the crash-guard library's Logger (com.bytedance.platform.godzilla, not served by
// any registry): log levels, and i() which writes to android.util.Log.
package com.bytedance.platform.godzilla.common;

import android.util.Log;

public class Logger {
    public enum Level {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
