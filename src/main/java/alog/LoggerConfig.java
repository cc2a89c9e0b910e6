package alog;

import android.content.Context;

/**
 * Where and how much LogBuffer writes: the log directory, the size at which a log file is closed
 * and a new one started, and the size of the in-memory buffer before it is written out.
 */
public class LoggerConfig {

    public final Context context;
    public final String logDirectory;
    public final int maxFileSize;
    public final int maxBufferSize;

    LoggerConfig(LoggerConfigBuilder builder) {
        this.context = builder.context;
        this.logDirectory = builder.logDirectory;
        this.maxFileSize = builder.maxFileSize;
        this.maxBufferSize = builder.maxBufferSize;
    }

    public static class LoggerConfigBuilder {
        private final Context context;
        private String logDirectory;
        private int maxFileSize = 2 * 1024 * 1024;
        private int maxBufferSize = 64 * 1024;

        public LoggerConfigBuilder(Context context) {
            this.context = context;
        }

        public LoggerConfigBuilder setLogDirectory(String logDirectory) {
            this.logDirectory = logDirectory;
            return this;
        }

        public LoggerConfigBuilder setMaxFileSize(int maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public LoggerConfigBuilder setMaxBufferSize(int maxBufferSize) {
            this.maxBufferSize = maxBufferSize;
            return this;
        }

        public LoggerConfig build() {
            if (logDirectory == null) {
                logDirectory = new java.io.File(context.getFilesDir(), "alog").getAbsolutePath();
            }
            return new LoggerConfig(this);
        }
    }
}
