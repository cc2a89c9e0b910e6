/*
 * Permission-aware variant of the keyboard-aware input screen: it extends PermissionActivity and
 * registers a PermissionKeyboardLayoutListener on the decor view's tree observer in onCreate. It
 * then shares the keyboard flag, slide animation, tap-outside keyboard hiding and focus clearing
 * on pause. Subclasses provide the input views and the view that moves.
 */
package com.ss.android.ex.ui.base;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.log.AppLogger;
import app.util.ScreenUtil;
import ui.animation.slide.AnimConfig;
import ui.base.page.PermissionKeyboardLayoutListener;

import com.ss.android.ex.ui.PermissionActivity;

import java.util.List;

public abstract class BaseInputWithPermissionActivity extends PermissionActivity {

    /**
     * Read and written only through the static accessors or directly, since the field is public;
     * false until set.
     */
    public boolean keyboardShowing = false;
    /**
     * Start point, in pixels, for the slide back down; every animateTranslation call overwrites it
     * with -diff.
     */
    public int lastTranslationY = 0;

    public abstract List<View> getFocusableViews();

    public abstract View getAnimatedView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new PermissionKeyboardLayoutListener(this));
    }

    public static boolean isKeyboardShowing(BaseInputWithPermissionActivity baseInputActivity) {
        return baseInputActivity.keyboardShowing;
    }

    public static boolean setKeyboardShowing(BaseInputWithPermissionActivity baseInputActivity,
            boolean keyboardShowing) {
        baseInputActivity.keyboardShowing = keyboardShowing;
        return keyboardShowing;
    }

    /**
     * A positive diff moves the view up, because translationY grows downward; with diff 250 the
     * view slides from 0 to -250 over 300 ms using the shared default interpolator.
     */
    public void animateTranslation(boolean keyboardShowing, int diff) {
        ObjectAnimator animator;
        if (keyboardShowing) {
            animator = ObjectAnimator.ofFloat(getAnimatedView(), "translationY", 0, -diff);
            AppLogger.i("BaseInputActivity", "from:0" + "  to:" + -diff);
        } else {
            animator = ObjectAnimator.ofFloat(getAnimatedView(), "translationY", lastTranslationY, 0);
            AppLogger.i("BaseInputActivity", "from:" + lastTranslationY + "  to:0");
        }
        lastTranslationY = -diff;
        animator.setDuration(300);
        animator.setInterpolator(AnimConfig.INSTANCE.getDefaultInterpolator());
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Without input views there is nothing to test the touch against, so the keyboard
                // is left alone.
                if (getFocusableViews().size() > 0) {
                    if (ScreenUtil.isTouchOutsideAll(getFocusableViews(), ev)) {
                        // The first input view serves only as the handle for hiding the keyboard.
                        ScreenUtil.hideKeyboard(getFocusableViews().get(0));
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPause() {
        super.onPause();
        for (View view : getFocusableViews()) {
            view.clearFocus();
        }
    }
}
