/*
 * Keeps one process-wide floating magnet view and moves it between activities' content frames.
 * Attaching to an activity stores its content frame as the container, and attachWithMargins hands
 * over the view with its margins; whichever of the two comes second adds the view, because adding
 * with no container is skipped and setting a container adds a view already held. Detaching removes
 * the view from a given frame and forgets that frame if it is current. Touches passed in are
 * tested against the view's screen bounds and reported to the view when they land outside.
 */
package app.floating;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ss.android.ex.ui.floatingview.FloatingMagnetView;

public class FloatingWindowManager implements FloatingHost {

    /**
     * Volatile so the double-checked locking in get never hands out a partly built instance.
     */
    public static volatile FloatingWindowManager mInstance;
    public FrameLayout mContainer;
    public FloatingMagnetView floatingView;
    public int mTopMargin = 0;
    public int mBottomMargin = 0;

    public static FloatingWindowManager get() {
        if (mInstance == null) {
            synchronized (FloatingWindowManager.class) {
                if (mInstance == null) {
                    mInstance = new FloatingWindowManager();
                }
            }
        }
        return mInstance;
    }

    public FloatingMagnetView getView() {
        return floatingView;
    }

    public final FrameLayout getActivityContent(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean hasFloatingView() {
        return floatingView != null;
    }

    public FloatingWindowManager attachToActivity(Activity activity) {
        this.setContainer(getActivityContent(activity));
        return this;
    }

    public FloatingWindowManager attachWithMargins(FloatingMagnetView floatingView, int topMargin, int bottomMargin) {
        this.mTopMargin = topMargin;
        this.mBottomMargin = bottomMargin;
        this.setFloatingView(floatingView);
        return this;
    }

    public FloatingWindowManager detachFromActivity(Activity activity) {
        this.detachFromContainer(getActivityContent(activity));
        return this;
    }

    public FloatingWindowManager setContainer(FrameLayout container) {
        if (container != null && floatingView != null) {
            final ViewParent parent = floatingView.getParent();
            // Already in this frame, so nothing needs to move.
            if (parent == container) {
                return this;
            }

            // The view comes out of the previous frame before it goes into the new one, since a
            // view can have only one parent.
            if (mContainer != null && floatingView.getParent() == mContainer) {
                mContainer.removeView(floatingView);
            }

            mContainer = container;
            mContainer.addView(floatingView);
        } else {
            // With no view yet, or a null container, only the reference is stored; a null
            // container means later views are not added anywhere.
            mContainer = container;
        }
        return this;
    }

    public FloatingWindowManager detachFromContainer(FrameLayout container) {
        if (floatingView != null && container != null) {
            if (floatingView.getParent() == container) {
                container.removeView(floatingView);
            }
        }

        // The container is forgotten only if it is the one being detached, so detaching an older
        // activity leaves the current frame in place.
        if (mContainer == container) {
            mContainer = null;
        }
        return this;
    }

    public final FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored at the bottom-left; only the top and bottom margins come from the stored
        // values, while the side margins keep their defaults.
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.setMargins(params.leftMargin, mTopMargin, params.rightMargin, mBottomMargin);

        return params;
    }

    public final void addToContainer(FloatingMagnetView viewToAdd) {
        if (mContainer == null) {
            return;
        }

        mContainer.addView(viewToAdd);
    }

    /**
     *  Set detachable view
     */

    public final void setFloatingView(FloatingMagnetView view) {
        synchronized (this) {
            // Passing the view already held is a no-op, so it is not removed and re-added.
            if (floatingView != null && floatingView == view) {
                return;
            }

            if (floatingView != null && mContainer != null) {
                mContainer.removeView(floatingView);
            }

            floatingView = view;
            floatingView.setMargin(mTopMargin, mBottomMargin);
            floatingView.setLayoutParams(getParams());
            addToContainer(floatingView);
        }
    }

    public void dispatchTouchEvent(MotionEvent event) {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();

        // Outside touches are not reported while the view is being dragged.
        if (floatingView != null && !floatingView.isDragging()) {

            if (!isTouchInside(floatingView, x, y)) {
                floatingView.onTouchOutside(event);
            }
        }
    }

    public final boolean isTouchInside(View view, int x, int y) {
        if (view == null) return false;

        // Screen coordinates line up with the raw event coordinates, and the bounds are inclusive:
        // a view at (10, 20) sized 100 by 50 covers x 10 to 110 and y 20 to 70.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];

        //view visible area 或者view.getHitRect()
        return x >= viewX && x <= (viewX + view.getMeasuredWidth()) &&
                y >= viewY && y <= (viewY + view.getMeasuredHeight());
    }
}
