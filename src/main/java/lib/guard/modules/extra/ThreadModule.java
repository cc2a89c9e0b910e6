package lib.guard.modules.extra;

import android.util.Log;

import lib.guard.GuardModule;

/**
 * Names threads that end by an uncaught exception: every new thread without its own handler gets
 * one that logs the thread and the exception before the default handling goes on.
 */
public class ThreadModule extends GuardModule {

    private static final String TAG = "ThreadModule";

    @Override
    public String getName() {
        return "ThreadModule";
    }

    @Override
    protected void start() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e(TAG, "thread " + (t != null ? t.getName() : null) + " died", e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }
}
