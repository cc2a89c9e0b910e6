/*
 * Caches the process's ActivityThread object in static fields, obtained by calling its static
 * currentActivityThread method through reflection. getActivityThread first tries on the calling
 * thread; if that yields null off the main thread, it posts an ActivityThreadFetcher to the main
 * looper and blocks on a private lock for up to 5 seconds while the fetcher stores the result
 * through setActivityThread. The fetcher reads activityThreadClass, so the class is loaded here
 * before posting.
 */
package crash.handler;

import android.os.Handler;
import android.os.Looper;

import crash.guard.reflect.ReflectUtils;

/**
 * 拿到currentActivityThread的实例，触发其初始化操作。
 */
public class ActivityThreadHolder {

    public static Class activityThreadClass;
    public static Object activityThread;

    public static Object setActivityThread(Object aThread) {
        activityThread = aThread;
        return aThread;
    }

    public static Object getActivityThread() {
        if (null == activityThread) {
            try {
                // Double-checked under the class lock so concurrent callers resolve the instance
                // once.
                synchronized (ActivityThreadHolder.class) {
                    if (null == activityThread) {
                        if (null == activityThreadClass) {
                            activityThreadClass = Class.forName("android.app.ActivityThread");
                        }

                        activityThread = ReflectUtils.invokeStaticMethod(activityThreadClass, "currentActivityThread", new Object[0]);
                    }

                    // Skipped on the main thread, since waiting there would block the very thread
                    // that must run the posted fetcher.
                    if (null == activityThread && Looper.myLooper() != Looper.getMainLooper()) {
                        Object lock = new Object();
                        new Handler(Looper.getMainLooper()).post(new ActivityThreadFetcher(lock));

                        // 等待主线程取到实例，最多5秒
                        if (null == activityThread) {
                            synchronized (lock) {
                                try {
                                    lock.wait(5000);
                                } catch (InterruptedException e) {
                                    // ignored
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are only printed; the caller receives whatever is cached, possibly
                // null.
                e.printStackTrace();
            }
        }

        return activityThread;
    }
}
