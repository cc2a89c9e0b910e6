/*
 * Second step of entering full screen, posted 50 ms after the video is placed at its original
 * bounds. It starts a delayed bounds transition on the content root and only then applies the
 * full-size layout, so the change animates instead of happening at once.
 */
package app.video.controls;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.TransitionManager;

/**
 * 进入全屏的执行动画
 */
public class FullScreenEnterRunnable implements Runnable {
    public final FullScreenController controller;
    public final ViewGroup parentView;
    public final FrameLayout.LayoutParams targetParams;

    public FullScreenEnterRunnable(FullScreenController controller, ViewGroup parentView, FrameLayout.LayoutParams targetParams) {
        this.controller = controller;
        this.parentView = parentView;
        this.targetParams = targetParams;
    }

    @Override
    public void run() {
        // 放大
        TransitionManager.beginDelayedTransition(
                parentView, FullScreenController.createTransitionFor(controller, true));
        FullScreenController.applyFullSizeParams(controller, targetParams);
    }
}
