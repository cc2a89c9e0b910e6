/*
 * Measures how long an activity takes from creation until a configured view inside it becomes
 * visible, and reports that duration. init must run before any measurement: it loads timeoutMillis
 * and enabled from the APM init config and registers for activity callbacks. On creation the
 * tracker looks up a view id by the activity's class name, attaches a ViewShowListener to the
 * decor view's layout events and schedules a ViewTimeoutRunnable. Pausing removes both. State
 * lives in single fields, so one page is tracked at a time, and the static accessors let the
 * listener and runnable read and reset it.
 */
package app.trace.launch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm.internal.ApmDelegate;

import java.lang.ref.WeakReference;

import apm.ensure.ActivityLifecycleListener;
import com.monitor.apm.trace.page.ExApiHolder;

/**
 * 统计页面从开始到指定view可见的耗时
 */
public class PageLoadTracker implements ActivityLifecycleListener {

    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Starts at -1, is set to the creation time, and drops to 0 once a duration is reported or the
     * page pauses. The listener reports only while it is positive.
     */
    public long startTime = -1;
    public String pageName;
    public long timeoutMillis;
    public Handler mMainHandler;
    public Runnable timeoutRunnable;
    public boolean enabled;

    public PageLoadTracker() {
        // Bound to the main looper, so the timeout runs on the UI thread, where the view tree is
        // touched.
        this.mMainHandler = new Handler(Looper.getMainLooper());
    }

    public void init() {
        timeoutMillis = ApmDelegate.getInstance().getApmInitConfig().hu();
        enabled = ApmDelegate.getInstance().getApmInitConfig().mu();
        ActivityLifeObserver.getInstance().register(this);
    }

    @Override
    public void onFragmentAttached(Activity activity, Fragment fragment) {
    }

    @Override
    public void onActivityCreated(Activity activity) {
        // An exception while hooking the layout is swallowed, so it does not propagate into
        // activity creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && enabled) {
            try {
                observeActivityLayout(activity);
            } catch (Exception e) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void observeActivityLayout(Activity activity) {
        // Set before the id check, so pages with no configured view still overwrite these fields.
        startTime = System.currentTimeMillis();
        pageName = activity.getClass().getCanonicalName();
        Integer viewId = ExApiHolder.getViewId(pageName);
        if (viewId == null) {
            return;
        }
        // A weak reference, so the listener and timeout runnable do not hold the decor view alive.
        WeakReference viewRef = new WeakReference(activity.getWindow().getDecorView());
        mOnGlobalLayoutListener = new ViewShowListener(this,viewRef, viewId);
        ((View) viewRef.get()).getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        timeoutRunnable = new ViewTimeoutRunnable(this,viewRef);
        // If the view is not shown within timeoutMillis, the runnable detaches the listener so
        // waiting stops.
        mMainHandler.postDelayed(timeoutRunnable, timeoutMillis);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityPause(Activity activity) {
        // Zeroing the start time keeps a listener that still fires from reporting.
        startTime = 0;
        try {
            if (mOnGlobalLayoutListener != null) {
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
                mOnGlobalLayoutListener = null;
            }
            if (timeoutRunnable != null) {
                mMainHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivitySaved(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static Handler getMainHandler(PageLoadTracker tracker) {
        return tracker.mMainHandler;
    }
    public static Runnable getTimeoutRunnable(PageLoadTracker tracker) {
        return tracker.timeoutRunnable;
    }
    public static Runnable setTimeoutRunnable(PageLoadTracker tracker, Runnable timeoutRunnable) {
        tracker.timeoutRunnable = timeoutRunnable;
        return timeoutRunnable;
    }
    public static long setStartTime(PageLoadTracker tracker,long startTime) {
        tracker.startTime = startTime;
        return startTime;
    }
    public static ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(PageLoadTracker tracker) {
        return tracker.mOnGlobalLayoutListener;
    }
    public static ViewTreeObserver.OnGlobalLayoutListener setGlobalLayoutListener(PageLoadTracker tracker, ViewTreeObserver.OnGlobalLayoutListener listener) {
        tracker.mOnGlobalLayoutListener = listener;
        return listener;
    }
    public static long getStartTime(PageLoadTracker tracker) {
        return tracker.startTime;
    }
    public static long getTimeoutMillis(PageLoadTracker tracker) {
        return tracker.timeoutMillis;
    }
    public static String getPageName(PageLoadTracker tracker) {
        return tracker.pageName;
    }
}
