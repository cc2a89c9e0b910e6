/*
 * Static log helper that writes Android log output under the HttpDns tag and adds an HH:mm:ss
 * timestamp when the formatter was created. Debug messages and stack traces print only after
 * logging is enabled, while warnings print whatever the flag is set to.
 */
package app.httpdns;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HttpDnsLog {
    private static boolean debugEnabled = false;

    private static DateFormat timeFormat;

    static {
        try {
            // If the formatter cannot be built it stays null, and messages are then logged without
            // a time prefix.
            timeFormat = new SimpleDateFormat("HH:mm:ss");
        } catch (Exception e) {
            //ignore this just can not use as the log time.
        }
    }

    public static void setLogEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean debug() {
        return debugEnabled;
    }

    public static void logException(Exception e) {
        if (debugEnabled && e != null) {
            e.printStackTrace();
        }
    }

    public static void logDebug(String logInfo) {
        if (debugEnabled && logInfo != null) {
            if (timeFormat != null) {
                logInfo = timeFormat.format(new Date()) + " " + logInfo;
            }
            Log.d("HttpDns", logInfo);
        }
    }

    public static void logWarning(String log) {
        if (timeFormat != null) {
            log = timeFormat.format(new Date()) + " " + log;
        }
        if (log != null) {
            Log.w("HttpDns", log);
        }
    }
}
