package app.crash.core.event;

import android.util.Log;

import com.bytedance.crash.event.Event;

/**
 * Records each step of a crash report (crashed, uploaded, failed) in the log.
 */
public final class EventLogger {

    private static final String TAG = "CrashEvent";

    private EventLogger() {
    }

    public static void log(Event event) {
        if (event == null) {
            return;
        }
        Log.i(TAG, event.toJson().toString());
    }
}
