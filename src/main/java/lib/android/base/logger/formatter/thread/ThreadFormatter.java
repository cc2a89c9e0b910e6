package lib.android.base.logger.formatter.thread;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Formats the logging thread for the log.
 */
public interface ThreadFormatter extends LogFormatter<Thread> {
}
