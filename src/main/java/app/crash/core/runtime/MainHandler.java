package app.crash.core.runtime;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The default TaskHandler of the crash code: a handler thread named "npth_default", started on
 * first use.
 */
public final class MainHandler {

    private static volatile TaskHandler sDefault;

    private MainHandler() {
    }

    public static TaskHandler getDefault() {
        if (sDefault == null) {
            synchronized (MainHandler.class) {
                if (sDefault == null) {
                    HandlerThread thread = new HandlerThread("npth_default");
                    thread.start();
                    sDefault = new TaskHandler(new Handler(thread.getLooper()));
                }
            }
        }
        return sDefault;
    }
}
