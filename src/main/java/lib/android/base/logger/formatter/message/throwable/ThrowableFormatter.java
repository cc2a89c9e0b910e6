package lib.android.base.logger.formatter.message.throwable;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Formats a throwable for the log.
 */
public interface ThrowableFormatter extends LogFormatter<Throwable> {
}
