/*
 * Animates a floating magnet view so it rests bottomMargin pixels above the bottom of the
 * activity's content frame, keeping its current X; both heights are read at run time, so it
 * belongs after layout has sized the views.
 */
package app.floating;

import android.app.Activity;
import android.view.View;

import com.ss.android.ex.ui.floatingview.FloatingMagnetView;

public class AdjustPositionRunnable implements Runnable {

    public final FloatingMagnetView magnetView;
    public final Activity activity;
    public final int bottomMargin;

    public AdjustPositionRunnable(FloatingMagnetView magnetView, Activity activity, int bottomMargin) {
        this.magnetView = magnetView;
        this.activity = activity;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void run() {
        View framelayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int screenHeight = framelayout.getHeight();


        int viewHeight = magnetView.getMeasuredHeight();
        // The target is the view's top edge: content 1920 high, margin 100 and view 150 give 1670.
        float dstY = screenHeight - bottomMargin - viewHeight;
        magnetView.mMoveAnimator.start(magnetView.getX(), dstY);
    }
}
