/*
 * Smooth scroller that takes both its speed and its scroll direction from the
 * ScrollSpeedLinearLayoutManager it was built with.
 */
package app.ui.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.ss.android.ex.ui.recyclerview.ScrollSpeedLinearLayoutManager;

public class SpeedScroller extends LinearSmoothScroller {

        public final ScrollSpeedLinearLayoutManager layoutManager;

public SpeedScroller(ScrollSpeedLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
        }

/**
 * Display metrics are ignored, so the time per pixel comes only from the layout manager's setting,
 * whatever the screen density.
 */
@Override
public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return ScrollSpeedLinearLayoutManager.getScrollSpeed(layoutManager);
        }

/**
 * Direction toward the target is delegated to the layout manager's own vector computation.
 */
@Override
public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
        }

        }
