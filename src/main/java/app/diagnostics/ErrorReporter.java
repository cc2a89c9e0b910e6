/*
 * Forwards each reported throwable to one listener that is held only weakly, so reports are
 * dropped once it is unset or collected.
 */
package app.diagnostics;

import java.lang.ref.WeakReference;

public class ErrorReporter {

    public static WeakReference<ErrorListener> listenerRef;

    public interface ErrorListener {
        void handle(Throwable throwable);
    }

    public static void report(Throwable throwable) {
        ErrorListener l = (listenerRef == null) ? null : listenerRef.get();
        if (l != null) {
            l.handle(throwable);
        }
    }
}
