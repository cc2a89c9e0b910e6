package alog;

import android.util.Log;

import com.ss.android.agilelogger.utils.FormatUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's log sink. Every line goes to logcat unless release mode is set; once init has been
 * given a config, lines are also kept in a memory buffer and written to log files in the config's
 * directory ("alog_<first write millis>.log", a new file when one passes the max file size).
 */
public final class LogBuffer {

    private static final String FILE_PREFIX = "alog_";
    private static final String FILE_SUFFIX = ".log";

    private static volatile boolean releaseMode;
    private static volatile LoggerConfig config;
    private static final StringBuilder buffer = new StringBuilder();
    private static final Object lock = new Object();
    private static File currentFile;
    private static ExecutorService writer;

    private LogBuffer() {
    }

    public static void setReleaseMode(boolean release) {
        releaseMode = release;
    }

    public static void init(LoggerConfig loggerConfig) {
        synchronized (lock) {
            config = loggerConfig;
            File dir = new File(loggerConfig.logDirectory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (writer == null) {
                writer = Executors.newSingleThreadExecutor();
            }
        }
    }

    public static void write(int level, String tag, String msg, FormatUtils.TYPE type) {
        output(level, tag, FormatUtils.inst().formatString(type, msg));
    }

    public static void write(int level, String tag, Throwable throwable, String msg, FormatUtils.TYPE type) {
        String trace = Log.getStackTraceString(throwable);
        String text = msg != null ? msg + "\n" + trace : trace;
        output(level, tag, FormatUtils.inst().formatString(type, text));
    }

    private static void output(int level, String tag, String text) {
        if (text == null) {
            text = "null";
        }
        if (!releaseMode) {
            Log.println(level, tag, text);
        }
        LoggerConfig cfg = config;
        if (cfg == null) {
            return;
        }
        boolean full;
        synchronized (lock) {
            buffer.append(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()))
                    .append(' ').append(levelName(level)).append('/').append(tag).append(": ")
                    .append(text).append('\n');
            full = buffer.length() >= cfg.maxBufferSize;
        }
        if (full) {
            flush();
        }
    }

    private static char levelName(int level) {
        switch (level) {
            case Log.VERBOSE: return 'V';
            case Log.DEBUG: return 'D';
            case Log.INFO: return 'I';
            case Log.WARN: return 'W';
            case Log.ERROR: return 'E';
            default: return 'A';
        }
    }

    /** Hands the buffered lines to the writer thread. */
    public static void flush() {
        ExecutorService w = writer;
        if (w == null) {
            return;
        }
        w.execute(new Runnable() {
            @Override
            public void run() {
                flushToDisk();
            }
        });
    }

    /** Writes the buffered lines to the current log file now. */
    public static void flushToDisk() {
        LoggerConfig cfg = config;
        if (cfg == null) {
            return;
        }
        synchronized (lock) {
            if (buffer.length() == 0) {
                return;
            }
            if (currentFile == null || currentFile.length() >= cfg.maxFileSize) {
                currentFile = new File(cfg.logDirectory, FILE_PREFIX + System.currentTimeMillis() + FILE_SUFFIX);
            }
            FileWriter out = null;
            try {
                out = new FileWriter(currentFile, true);
                out.write(buffer.toString());
                buffer.setLength(0);
            } catch (IOException e) {
                Log.w("LogBuffer", "write log file failed", e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Paths of the log files holding lines from startTime to endTime (ms): a file covers from the
     * time in its name to its last modification.
     */
    public static List<String> getLogFiles(long startTime, long endTime) {
        List<String> result = new ArrayList<>();
        LoggerConfig cfg = config;
        if (cfg == null) {
            return result;
        }
        File[] files = new File(cfg.logDirectory).listFiles();
        if (files == null) {
            return result;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (!name.startsWith(FILE_PREFIX) || !name.endsWith(FILE_SUFFIX)) {
                continue;
            }
            long begin;
            try {
                begin = Long.parseLong(name.substring(FILE_PREFIX.length(), name.length() - FILE_SUFFIX.length()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (begin <= endTime && file.lastModified() >= startTime) {
                result.add(file.getAbsolutePath());
            }
        }
        return result;
    }
}
