package app.deviceparams.logging;

import android.util.Log;

/**
 * Log lines of the event log's session code.
 */
public final class SessionLogger {

    private static final String TAG = "AppLogSession";

    private SessionLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
