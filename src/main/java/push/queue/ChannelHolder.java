/*
 * Keeps one process-wide availability checker, replaceable only once, and turns text into UTF-8
 * bytes for sending. isAvailable asks whichever checker is current; until setChecker installs
 * another, the default answers false for every context.
 */
package push.queue;

import android.content.Context;

import java.io.UnsupportedEncodingException;

/**
 * Helper module for managing "push" channels.
 */
public final class ChannelHolder {

    public static boolean initialized = false;
    public static Checker checker = new DefaultChecker();

    // Only the first call takes effect.
    public static void setChecker(Checker checker) {
        if (initialized) {
            return;
        }
        if (checker != null) {
            ChannelHolder.checker = checker;
        }
        // Set even when the argument is null, so a null first call keeps the default checker
        // permanently.
        initialized = true;
    }

    public static boolean isAvailable(Context context) {
        return checker.check(context);
    }

    public static byte[] toBytes(String text) {
        byte[] bytes;
        try {
            // Null or empty text yields null, which enqueue then rejects.
            bytes = (text != null && text.length() > 0) ? text.getBytes("UTF-8") : null;
        } catch (UnsupportedEncodingException ignored) {
            // UTF-8 constant should be existed all the time.
            bytes = text.getBytes();
        }
        return bytes;
    }

    public interface Checker {
        boolean check(Context context);
    }

    public static class DefaultChecker implements Checker {

        @Override
        public boolean check(Context context) {
            return false;
        }
    }
}
