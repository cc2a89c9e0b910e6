/*
 * Holds static logging state: a bitmask level, a tag prefix and an optional sink. Each level
 * method checks its bit in logLevel before doing any work. When a message passes, the method
 * prepends tagPrefix to the tag and sends it to the sink if one is set, otherwise to
 * android.util.Log.
 */
package app.camera;

import android.util.Log;

public class CameraLog {

    public static LogSink sink;
    public static String tagPrefix = "VESDK-";
    public static byte errorLevel = 1;
    public static byte warnLevel = 2;
    public static byte infoLevel = 4;
    /**
     * The bits are error=1, warn=2, info=4 and debug=8.
     */
    public static byte logLevel = 3;       //option:(errorLevel | warnLevel)
    public static byte LOGD = 8;

    /**
     * A null or empty prefix leaves the current tagPrefix as it is, while the level always
     * replaces the whole mask.
     */
    public static void setTagAndLevel(String prefix, byte level) {
        if (prefix != null
                && prefix.length() > 0) {
            tagPrefix = prefix + "-";
        }
        logLevel = level;
    }

    public static void d(String tag, String message) {
        // With the default logLevel 3 (binary 0011), 3 & 8 is 0, so debug messages are dropped.
        if ((logLevel & LOGD) != 0) {
            tag = tagPrefix + tag;
            if (sink == null) {
                Log.d(tag, message);
            } else {
                sink.Log(LOGD, tag, message);
            }
        }
    }

    public static void e(String tag, String message) {
        if ((logLevel & errorLevel) != 0) {
            tag = tagPrefix + tag;
            if (sink == null) {
                Log.e(tag, message);
            } else {
                sink.Log(errorLevel, tag, message);
            }
        }
    }

    public static void i(String tag, String message) {
        if ((logLevel & infoLevel) != 0) {
            tag = tagPrefix + tag;
            if (sink == null) {
                Log.i(tag, message);
            } else {
                sink.Log(infoLevel, tag, message);
            }
        }
    }

    public static void w(String tag, String message) {
        if ((logLevel & warnLevel) != 0) {
            tag = tagPrefix + tag;
            if (sink == null) {
                Log.w(tag, message);
            } else {
                sink.Log(warnLevel, tag, message);
            }
        }
    }

    /**
     * This overload passes the tag without tagPrefix. For a sink, it joins the message, the
     * throwable's message and its stack trace into one string.
     */
    public static void e(String tag, String message, Throwable tr) {
        if ((logLevel & errorLevel) != 0) {
            if(sink == null){
                Log.e(tag, message, tr);
            }else{
                sink.Log(errorLevel, tag, message + tr.getMessage() + "stack: " + Log.getStackTraceString(tr));
            }
        }
    }

    public static void setSink(LogSink sink) {
        CameraLog.sink = sink;
    }

    /**
     * The level argument is the single bit that passed the mask (1, 2, 4 or 8).
     */
    public interface LogSink {
        void Log(byte level, String tag, String message);

    }
}
