/*
 * LogPrinter that writes each message to logcat, translating the Logger level into an
 * android.util.Log priority.
 */
package crash.handler;

import android.util.Log;

import com.bytedance.platform.godzilla.common.Logger;

public final class AndroidLogPrinter implements LogPrinter {
    public AndroidLogPrinter() {
    }

    @Override
    public void print(String tag, String msg, Logger.Level level) {
        Log.println(this.toAndroidPriority(level), tag, msg);
    }

    /**
     * 3, 4, 5 and 6 are Log.DEBUG, INFO, WARN and ERROR; any other level falls through to 2,
     * Log.VERBOSE.
     */
    public final int toAndroidPriority(Logger.Level level) {
        switch (level) {
            case DEBUG:
                return 3;
            case ERROR:
                return 6;
            case WARNING:
                return 5;
            case INFO:
                return 4;
        }

        return 2;
    }
}
