package lib.guard.modules.extra;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import lib.guard.GuardModule;

/**
 * Watches the main thread: a watchdog thread posts a tick every 5 s and, when the tick has not
 * run by the next round, logs that the main thread is blocked, with its stack.
 */
public class AnrModule extends GuardModule {

    private static final String TAG = "AnrModule";
    private static final long INTERVAL = 5000L;

    private volatile boolean mTicked = true;

    @Override
    public String getName() {
        return "AnrModule";
    }

    @Override
    protected void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                mTicked = true;
            }
        };
        Thread watchdog = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (!mTicked) {
                        StringBuilder sb = new StringBuilder("main thread blocked for more than ")
                                .append(INTERVAL).append(" ms");
                        for (StackTraceElement e : Looper.getMainLooper().getThread().getStackTrace()) {
                            sb.append("\n\tat ").append(e);
                        }
                        Log.w(TAG, sb.toString());
                    }
                    mTicked = false;
                    main.post(tick);
                    try {
                        Thread.sleep(INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "guard-anr-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }
}
