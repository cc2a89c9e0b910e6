// Stand-in for the recording engine's diagnostics log: reported values go to the Android log.
package com.media.video.monitor.diagnostics;

import android.util.Log;

public class DiagnosticLog {
    public static int logLevel = Log.INFO;

    public static void report(int type, String key, long value) {
        if (logLevel <= Log.INFO) {
            Log.i("VEDiagnostics", type + " " + key + "=" + value);
        }
    }
}
