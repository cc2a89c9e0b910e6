/*
 * Builds a view's outline from settings read through a Monitor, in one of two modes chosen by
 * isRounded. Rounded mode covers the whole view with a round rect whose corners on one edge are
 * pushed past the bounds. Otherwise a rectangle inset by the monitor's insets, and optionally the
 * view's padding, is used with an alpha picked by fade mode.
 */
package app.ui.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedOutlineProvider extends ViewOutlineProvider {

    /**
     * Read on every getOutline call, so its current values apply whenever the outline is
     * recomputed.
     */
    public final Monitor monitor;

    public RoundedOutlineProvider(Monitor monitor) {
        this.monitor = monitor;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();

        // A zero-sized view leaves the outline as it was passed in.
        if (width == 0 || height == 0) {
            return;
        }

        if (monitor.isRounded()) {
            // Example: radius 16, edge 2, width 100 gives a rect from 0 to 116 wide, so both
            // right-hand corners fall outside the view; edge 4 instead moves left to -16, and any
            // other edge value keeps the plain bounds.
            int offsetLeft = 0;
            int offsetTop = 0;

            // Push the hidden edge's corners outside the view bounds
            if (Monitor.getEdge(monitor) == 4) {
                offsetLeft -= Monitor.getRadius(monitor);
            } else if (Monitor.getEdge(monitor) == 1) {
                offsetTop -= Monitor.getRadius(monitor);
            } else if (Monitor.getEdge(monitor) == 2) {
                width += Monitor.getRadius(monitor);
            } else if (Monitor.getEdge(monitor) == 3) {
                height += Monitor.getRadius(monitor);
            }

            outline.setRoundRect(offsetLeft, offsetTop, width, height, Monitor.getRadius(monitor));
        } else {
            int top = Monitor.getTopInset(monitor);
            // Bottom stays at least one pixel below top: height 10, top inset 8 and bottom inset 5
            // give max(9, 5) = 9.
            int bottom = Math.max(top + 1, height - Monitor.getBottomInset(monitor));
            int left = Monitor.getLeftInset(monitor);
            int right = width - Monitor.getRightInset(monitor);

            // Padding narrows the rect further, again clamping right and bottom to at least one
            // pixel past left and top.
            if (Monitor.isPaddingEnabled(monitor)) {
                left = left + view.getPaddingLeft();
                top = top + view.getPaddingTop();
                right = Math.max(left + 1, right - view.getPaddingRight());
                bottom = Math.max(top + 1, bottom - view.getPaddingBottom());
            }

            float fadeOutAlpha = Monitor.getFadeAlpha(monitor);
            // Fade mode 0 keeps the outline fully opaque; any other mode uses the monitor's fade
            // alpha.
            outline.setAlpha(Monitor.getFadeMode(monitor) == 0 ? 1.0f : fadeOutAlpha);

            // A radius of zero or less falls back to a plain rectangle.
            if (Monitor.getRadius(monitor) <= 0) {
                outline.setRect(left, top, right, bottom);
            } else {
                outline.setRoundRect(left, top, right, bottom, Monitor.getRadius(monitor));
            }
        }
    }
}
