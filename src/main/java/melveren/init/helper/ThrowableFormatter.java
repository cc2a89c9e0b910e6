package melveren.init.helper;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes a throwable with its stack trace as text.
 */
public final class ThrowableFormatter {

    private ThrowableFormatter() {
    }

    public static String format(Throwable throwable) {
        if (throwable == null) return "";
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
