package app.monitor.service.util.log;

import android.util.Log;

import java.util.Arrays;

/**
 * Log lines of the app monitor service: a tag and the parts of the message.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, Object[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(part instanceof Object[] ? Arrays.toString((Object[]) part) : String.valueOf(part));
            }
        }
        Log.d(tag, sb.toString());
    }
}
