/*
 * Exposes one shared Handler bound to the main looper for posting work to the UI thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler
 */
public class MainThreadHandler {

    // 主线程Handler
    public static volatile Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
