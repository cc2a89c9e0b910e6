/*
 * Task posted to the main looper by ActivityThreadHolder that reflectively reads the current
 * ActivityThread into the holder, then wakes the thread waiting on the shared lock.
 */
package crash.handler;

import crash.guard.reflect.ReflectUtils;

/**
 * Fetch {@link android.app.ActivityThread} by looper of main thread.
 */
public final class ActivityThreadFetcher implements Runnable {

    public final Object lock;

    public ActivityThreadFetcher(Object lock) {
        this.lock = lock;
    }

    @Override
    public void run() {
        try {
            ActivityThreadHolder.setActivityThread(ReflectUtils.invokeStaticMethod(ActivityThreadHolder.activityThreadClass, "currentActivityThread", new Object[0]));
        } catch (Exception e) {
            // ignore
        } finally {
            // Notifying in finally wakes the waiter even when the reflective call throws.
            synchronized (lock) {
                lock.notify();
            }
        }
    }

}
