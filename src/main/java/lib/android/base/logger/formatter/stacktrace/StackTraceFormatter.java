package lib.android.base.logger.formatter.stacktrace;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Formats stack frames for the log.
 */
public interface StackTraceFormatter extends LogFormatter<StackTraceElement[]> {
}
