package app.deviceparams.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, now or after a delay, and cancels them.
 */
public final class MainHandler {

    private static final MainHandler sInstance = new MainHandler();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static MainHandler getInst() {
        return sInstance;
    }

    public void run(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        mHandler.removeCallbacks(runnable);
    }
}
