/*
 * Fires when the page load timeout elapses. If the tracker still holds a layout listener and the
 * decor view has not been collected, it removes that listener so waiting for the view stops.
 */
package app.trace.launch;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * view超时监测runable
 */

public class ViewTimeoutRunnable implements Runnable {
    public final WeakReference viewRef;
    public final PageLoadTracker tracker;

    public ViewTimeoutRunnable(PageLoadTracker tracker, WeakReference viewRef) {
        this.tracker = tracker;
        this.viewRef = viewRef;
    }

    @Override
    public void run() {
        if (PageLoadTracker.getGlobalLayoutListener(tracker) != null) {
            if (viewRef.get() != null) {
                ((View) viewRef.get()).getViewTreeObserver().removeOnGlobalLayoutListener(PageLoadTracker.getGlobalLayoutListener(tracker));
            }
        }
    }
}
