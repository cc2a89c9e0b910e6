package app.crash.core.runtime;

import android.os.Handler;

/**
 * Posts the crash code's background tasks to one handler thread.
 */
public class TaskHandler {

    private final Handler mHandler;

    public TaskHandler(Handler handler) {
        mHandler = handler;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public boolean post(Runnable runnable) {
        return mHandler != null && mHandler.post(runnable);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler != null && mHandler.postDelayed(runnable, delayMillis);
    }
}
