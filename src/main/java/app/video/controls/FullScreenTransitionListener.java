/*
 * Keeps the controller's transitioning flag in step with each full-screen transition. The flag is
 * set when the animation starts and cleared when it ends or is cancelled, and enter and exit
 * requests are ignored while it is set.
 */
package app.video.controls;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public class FullScreenTransitionListener extends TransitionListenerAdapter {

    public final FullScreenController controller;

    public FullScreenTransitionListener(FullScreenController controller) {
        this.controller = controller;
    }

    @Override
    public void onTransitionStart(@NonNull Transition transition) {
        super.onTransitionStart(transition);
        FullScreenController.setTransitioning(controller, true);
    }

    @Override
    public void onTransitionEnd(@NonNull Transition transition) {
        super.onTransitionEnd(transition);
        FullScreenController.setTransitioning(controller, false);
    }

    @Override
    public void onTransitionCancel(@NonNull Transition transition) {
        // Cleared on cancel as well; otherwise later full-screen requests would stay blocked.
        super.onTransitionCancel(transition);
        FullScreenController.setTransitioning(controller, false);
    }
}
