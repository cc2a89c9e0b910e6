/*
 * Runs on each global layout of the decor view and waits for the target view to be visible with a
 * positive width. At that point it detaches itself, cancels the pending timeout and clears the
 * tracker's listener field. Then, if a start time is still set, it reports the time since activity
 * creation under the page name.
 */
package app.trace.launch;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.apm.agent.tracing.AutoPageTraceHelper;

import java.lang.ref.WeakReference;

import com.monitor.apm.data.report.AutoDisposeObservable;

/**
 * view全局变化监听器
 */

public class ViewShowListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WeakReference viewRef;
    public final Integer viewId;
    public final PageLoadTracker tracker;

    public ViewShowListener(PageLoadTracker tracker, WeakReference viewRef, Integer viewId) {
        this.tracker = tracker;
        this.viewRef = viewRef;
        this.viewId = viewId;
    }

    @Override
    public void onGlobalLayout() {
        if (viewRef.get() == null) return;
        View child = ((View) viewRef.get()).findViewById(viewId);
        if (child != null && child.getVisibility() == View.VISIBLE && child.getWidth() > 0) {
            ViewTreeObserver observer = ((View) viewRef.get()).getViewTreeObserver();
            // A dead observer cannot remove listeners, so removal is skipped here, but the field
            // is still cleared below.
            if (observer.isAlive()) {
                if (PageLoadTracker.getGlobalLayoutListener(tracker) != null) {
                    observer.removeOnGlobalLayoutListener(PageLoadTracker.getGlobalLayoutListener(tracker));
                }
            }
            if (PageLoadTracker.getTimeoutRunnable(tracker) != null) {
                PageLoadTracker.getMainHandler(tracker).removeCallbacks(PageLoadTracker.getTimeoutRunnable(tracker));
                PageLoadTracker.setTimeoutRunnable(tracker, null);
            }
            PageLoadTracker.setGlobalLayoutListener(tracker,null);
            long startTime = PageLoadTracker.getStartTime(tracker);
            if (startTime > 0) {
                long endTime = System.currentTimeMillis();
                long loadTime = (endTime - startTime);
                // Resetting to 0 means any later layout reports nothing more for this page.
                PageLoadTracker.setStartTime(tracker,0);
                // Only durations strictly between 0 and timeoutMillis are reported. For example,
                // start 1000 and end 1800 with a 5000 ms timeout gives 800, which is reported,
                // while a clock set back gives a non-positive value, which is dropped.
                if (loadTime < PageLoadTracker.getTimeoutMillis(tracker) && loadTime > 0) {
                    AutoPageTraceHelper.b(endTime, PageLoadTracker.getPageName(tracker));
                    AutoDisposeObservable.reportDuration(PageLoadTracker.getPageName(tracker), "activityOnCreateToViewShow", loadTime);
                }
            }
        }
    }
}
