/*
 * Moves a video view into and out of a full-screen overlay with an animated change of bounds.
 * enterFullScreen detaches the video from its parent and wraps it in a black FrameLayout over the
 * activity's content root, at the parent's on-screen position and size. It then grows the video to
 * fill that wrapper. exitFullScreen shrinks the wrapper back, and its listener returns the video
 * to the cached parent. The inFullScreen and transitioning flags make both calls ignore repeated
 * requests and requests made while an animation is pending.
 */
package app.video.controls;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TintContextWrapper;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.ss.android.ex.ui.R;
import com.ss.android.ex.ui.video.MediaControlsView;
import com.ss.android.ex.ui.video.VideoRenderView;

import ui.animation.preview.ElasticInterpolator;

public class FullScreenController {
    /**
     * Id given to the black wrapper so exitFullScreen can find it again under the content root.
     */
    public static final int fullScreenViewId = R.id.fullScreenId;
    public VideoRenderView videoView;
    public MediaControlsView controlsView;

    /**
     * Container of the video, captured on the first enterFullScreen and reused afterwards; exit
     * and restore both rely on it.
     */
    public ViewGroup parentGroup;
    /**
     * The activity's android.R.id.content view, looked up once and cached; the wrapper is added to
     * and removed from it.
     */
    public ViewGroup contentGroup;

    public float cornerRadius;
    public boolean inFullScreen = false;

    /**
     * Parent's on-screen x and y from measureView, used as margins.
     */
    public int[] screenLocation = new int[2];
    /**
     * Parent's width and height, the size the video starts from on entry and shrinks back to on
     * exit.
     */
    public int[] originalSize = new int[2];
    public int savedSystemUiVisibility;

    public boolean transitioning = false;

    public FullScreenController(@NonNull VideoRenderView videoView, MediaControlsView controlsView) {
        this.videoView = videoView;
        this.controlsView = controlsView;
        cornerRadius = this.videoView.getRadius();
    }

    /**
     * Each transition animates bounds for 400 ms with an elastic curve and carries a
     * FullScreenTransitionListener that tracks the transitioning flag.
     */
    public final Transition createTransition(boolean enter) {
        ElasticInterpolator interpolator = new ElasticInterpolator();

        Transition transition = new ChangeBounds();
        transition.setDuration(400);
        transition.setInterpolator(interpolator);
        transition.addListener(new FullScreenTransitionListener(this));

        return transition;
    }

    public void setFullScreen(boolean inFullScreen) {
        this.inFullScreen = inFullScreen;
    }

    /**
     * Walks the chain of base contexts until an Activity turns up and returns null when the chain
     * ends without one; enter and exit then do nothing.
     */
    public final Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof TintContextWrapper) {
            return findActivity(((TintContextWrapper) context).getBaseContext());
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final void hideControls() {
        if (controlsView != null) {
            controlsView.hide();
        }
    }

    public void enterFullScreen(boolean hideControlsFirst) {
        if (isFullScreen()) {
            return;
        }
        if (transitioning) {
            return;
        }

        Context context = videoView.getContext();
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }

        setFullScreen(true);
        savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();

        if (hideControlsFirst) {
            hideControls();
        }

        if (contentGroup == null) {
            contentGroup = activity.findViewById(android.R.id.content);
        }
        ViewGroup rootView = contentGroup;

        videoView.setReuseSurfaceTexture(true);
        if (parentGroup == null) {
            parentGroup = (ViewGroup) videoView.getParent();
        }
        // The parent is measured, not the video, so the video starts at the parent's position and
        // size.
        measureView(parentGroup, screenLocation, originalSize);
        parentGroup.removeView(videoView);

        // The video is first placed at its old screen spot inside the full-size wrapper, so it
        // does not appear to move until the animation runs.
        FrameLayout.LayoutParams vp = new FrameLayout.LayoutParams(originalSize[0], originalSize[1]);
        vp.setMargins(screenLocation[0], screenLocation[1], 0, 0);

        FrameLayout wrapLayout = new FrameLayout(context);
        wrapLayout.setBackgroundResource(android.R.color.black);
        wrapLayout.setId(fullScreenViewId);
        wrapLayout.addView(videoView, vp);
        rootView.addView(wrapLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Animates only when both coordinates are positive; a parent at x 0, y 200 fails the test,
        // so the video jumps straight to full size with no transition and transitioning stays
        // false.
        boolean isLayoutCreated = screenLocation[0] > 0 && screenLocation[1] > 0;
        if (isLayoutCreated) {
            transitioning = true;
            // 延迟执行放大动画
            videoView.postDelayed(new FullScreenEnterRunnable(this, rootView, vp), 50);
        } else {
            applyFullSizeLayout(vp);
        }
    }

    public static void applyFullSizeParams(FullScreenController controller, FrameLayout.LayoutParams targetParams) {
        controller.applyFullSizeLayout(targetParams);
    }

    /**
     * Makes the params centred MATCH_PARENT with no margins and drops the corner radius; inside a
     * started transition, ChangeBounds animates this change.
     */
    public final void applyFullSizeLayout(FrameLayout.LayoutParams lp) {
        lp.setMargins(0, 0, 0, 0);
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        videoView.setLayoutParams(lp);
        videoView.setRadius(0);
    }

    public final void showControls() {
        if (controlsView != null) {
            controlsView.show();
        }
    }

    public void exitFullScreen() {
        if (!isFullScreen()) {
            return;
        }
        if (transitioning) {
            return;
        }

        Activity activity = findActivity(videoView.getContext());
        if (activity == null) {
            return;
        }

        setFullScreen(false);
        if (contentGroup == null) {
            contentGroup = activity.findViewById(android.R.id.content);
        }
        ViewGroup rootView = contentGroup;
        ViewGroup mWrapLayout = rootView.findViewById(fullScreenViewId);
        // Re-measures the parent so the wrapper shrinks to the parent's current bounds rather than
        // the ones taken on entry.
        measureView(parentGroup, screenLocation, originalSize);

        Transition transition = createTransition(false);
        transition.addListener(new FullScreenExitTransitionListener(this, activity, mWrapLayout, rootView));
        // The delayed transition starts before the wrapper's params change, so ChangeBounds
        // animates from full size to the parent's bounds.
        TransitionManager.beginDelayedTransition(mWrapLayout, transition);

        // The wrapper is resized here, not the video, which keeps its MATCH_PARENT params and
        // follows it.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mWrapLayout.getLayoutParams();
        lp.setMargins(screenLocation[0], screenLocation[1], 0, 0);
        lp.width = originalSize[0];
        lp.height = originalSize[1];
        lp.gravity = Gravity.START;
        mWrapLayout.setLayoutParams(lp);
    }

    public boolean isFullScreen() {
        return inFullScreen;
    }

    /**
     * Sizes read 0 if the view has not been laid out yet.
     */
    public final void measureView(View view, int[] screenLocation, int[] originalSize) {
        view.getLocationOnScreen(screenLocation);
        originalSize[0] = view.getWidth();
        originalSize[1] = view.getHeight();
    }

    public static void restoreWindowLayout(FullScreenController controller, Window window, ViewGroup mWrapLayout, ViewGroup rootView) {
        controller.restoreLayout(window, mWrapLayout, rootView);
    }

    public final void restoreLayout(Window window, ViewGroup mWrapLayout, ViewGroup rootView) {
        videoView.setReuseSurfaceTexture(true);
        videoView.setRadius(cornerRadius);
        // The video must leave the wrapper first, because addView throws when a view already has a
        // parent.
        mWrapLayout.removeView(videoView);
        rootView.removeView(mWrapLayout);
        parentGroup.addView(videoView);

        window.getDecorView().setSystemUiVisibility(savedSystemUiVisibility);

        showControls();
    }

    public static Transition createTransitionFor(FullScreenController controller, boolean enter) {
        return controller.createTransition(enter);
    }

    public static boolean setTransitioning(FullScreenController controller, boolean _transitioning) {
        return controller.transitioning = _transitioning;
    }
}
