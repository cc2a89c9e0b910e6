package lib.android.base.logger.formatter.message.throwable;

import android.util.Log;

/**
 * The throwable with its full stack trace.
 */
public class DefaultThrowableFormatter implements ThrowableFormatter {

    @Override
    public String format(Throwable data) {
        return Log.getStackTraceString(data);
    }
}
