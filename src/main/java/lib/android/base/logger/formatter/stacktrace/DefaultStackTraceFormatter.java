package lib.android.base.logger.formatter.stacktrace;

/**
 * One "at ..." line per frame.
 */
public class DefaultStackTraceFormatter implements StackTraceFormatter {

    @Override
    public String format(StackTraceElement[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append("\tat ").append(data[i]);
        }
        return sb.toString();
    }
}
