/*
 * Finishes leaving full screen once the shrink animation stops. Both the end and the cancel
 * callbacks pass the activity's window, the wrapper and the content root to the controller, which
 * moves the video back into its parent and restores the system UI flags.
 */
package app.video.controls;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

/**
 * 当退出全屏的时候，恢复Window布局
 */
public class FullScreenExitTransitionListener extends TransitionListenerAdapter {
    public final FullScreenController controller;

    public final Activity activity;
    public final ViewGroup wrapperView;
    public final ViewGroup contentView;

    public FullScreenExitTransitionListener(FullScreenController controller, Activity activity, ViewGroup wrapperView, ViewGroup contentView) {
        this.controller = controller;

        this.activity = activity;
        this.wrapperView = wrapperView;
        this.contentView = contentView;
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        super.onTransitionEnd(transition);
        FullScreenController.restoreWindowLayout(controller, activity.getWindow(), wrapperView, contentView);
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        // Cancel restores too, so an interrupted animation still leaves the video back in its
        // parent.
        super.onTransitionCancel(transition);
        FullScreenController.restoreWindowLayout(controller, activity.getWindow(), wrapperView, contentView);
    }
}
