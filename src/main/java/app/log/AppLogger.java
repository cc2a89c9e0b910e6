/*
 * Static logging facade in which every level-specific and alias method ends in the private log
 * method, which writes to LogBuffer. A call with a throwable is written with its stack trace, and
 * the message text is optional. A call with only a message is written as a plain message. A call
 * with neither writes nothing. The formatted variants build the message with String.format and
 * fall back to the raw format when formatting fails. init sets LogBuffer's release mode and, only
 * in debug mode, configures a file-backed log directory and sizes.
 */
package app.log;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alog.LogBuffer;
import alog.LoggerConfig;

import com.ss.android.agilelogger.utils.FormatUtils;

public class AppLogger {

    public static void d(@NonNull String tag, @NonNull String msg) {
        log(Log.DEBUG, tag, null, msg);
    }

    public static void d(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        log(Log.DEBUG, tag, null, format(format, args));
    }

    public static void v(@NonNull String tag, @NonNull String msg) {
        log(Log.VERBOSE, tag, null, msg);
    }

    public static void i(@NonNull String tag, @NonNull String msg) {
        log(Log.INFO, tag, null, msg);
    }

    public static void i(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        log(Log.INFO, tag, null, format(format, args));
    }

    public static void w(@NonNull String tag, @NonNull String msg) {
        log(Log.WARN, tag, null, msg);
    }

    public static void w(@NonNull String tag, @NonNull Throwable throwable) {
        log(Log.WARN, tag, throwable, null);
    }

    public static void w(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        log(Log.WARN, tag, null, format(format, args));
    }

    public static void errorWithMessage(@NonNull String tag, @NonNull Throwable throwable, @NonNull String msg) {
        log(Log.ERROR, tag, throwable, msg);
    }

    public static void e(@NonNull String tag, @NonNull String msg) {
        log(Log.ERROR, tag, null, msg);
    }

    public static void e(@NonNull String tag, @NonNull Throwable throwable) {
        log(Log.ERROR, tag, throwable, null);
    }

    public static void debug(@NonNull String tag, @NonNull String msg) {
        d(tag, msg);
    }

    public static void debugFormatted(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        d(tag, format, args);
    }

    public static void info(@NonNull String tag, @NonNull String msg) {
        i(tag, msg);
    }

    public static void warn(@NonNull String tag, @NonNull String msg) {
        w(tag, msg);
    }

    public static void warn(@NonNull String tag, @NonNull String format, @NonNull Object... args) {
        w(tag, format, args);
    }

    /**
     * The message may be null here, in which case nothing is written.
     */
    public static void error(@NonNull String tag, @Nullable String msg) {
        log(Log.ERROR, tag, null, msg);
    }

    public static void errorThrowable(@NonNull String tag, @NonNull Throwable throwable) {
        e(tag, throwable);
    }

    private static void log(int level, @NonNull String tag, @Nullable Throwable throwable, @Nullable String msg) {
        if (throwable != null) {
            // Concatenating with "" turns a null tag or message into a string instead of passing
            // null.
            LogBuffer.write(level, "" + tag,
                    throwable,
                    msg != null ? msg + "" : null,
                    FormatUtils.TYPE.STACKTRACE_STR);
        } else if (msg != null) {
                LogBuffer.write(level, "" + tag,
                            msg,
                            FormatUtils.TYPE.MSG);
        }
    }

    @NonNull
    private static String format(String format, Object... args) {
        String msg = "";
        // A null format yields an empty message, which is still written.
        if (null == format) {
            return "";
        }
        try {
            // With no arguments, the format is used verbatim, so a lone "%" is not interpreted and
            // cannot throw.
            if (1 <= args.length) msg = String.format(format, args);
            else msg = format;
        } catch (Exception e) {
            // On a formatting error, the exception's text is appended to the raw format, so the
            // entry is kept rather than lost.
            msg = format + "" + e;
        }
        return msg;
    }

    public static void init(@NonNull Context context, boolean isDebug, @NonNull String logDir) {
        // Release mode is the inverse of isDebug; in release mode no LoggerConfig is applied.
        LogBuffer.setReleaseMode(!isDebug);
        if (isDebug) {
            LoggerConfig.LoggerConfigBuilder loggerConfigBuilder = new LoggerConfig.LoggerConfigBuilder(
                    context.getApplicationContext());
            loggerConfigBuilder.setLogDirectory(logDir);
            // The limits are 20 MiB per file (20971520 bytes) and 2 MiB for the buffer (2097152
            // bytes).
            loggerConfigBuilder.setMaxFileSize(20 * 1024 * 1024); // set max file size: 20
            loggerConfigBuilder.setMaxBufferSize(2 * 1024 * 1024); // set max buffer size: 2
            LoggerConfig loggerConfig = loggerConfigBuilder.build();
            LogBuffer.init(loggerConfig);
        }
    }


}
