package lib.android.base.logger.formatter.message;

import lib.android.base.logger.formatter.LogFormatter;

/**
 * Plain messages are logged as they are.
 */
public class MsgFormatter implements LogFormatter<String> {

    @Override
    public String format(String data) {
        return data;
    }
}
