package app.crash.core.util;

import android.util.Log;

/**
 * Log output of the crash reporting code.
 */
public final class SdkSettings {

    private static final String TAG = "npth";

    private SdkSettings() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
