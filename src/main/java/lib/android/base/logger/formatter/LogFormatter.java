package lib.android.base.logger.formatter;

/**
 * Turns one kind of log data into the text that is logged.
 */
public interface LogFormatter<T> {

    String format(T data);
}
