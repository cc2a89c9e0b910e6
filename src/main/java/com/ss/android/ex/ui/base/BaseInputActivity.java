/*
 * Base for input screens that slide one view up while the soft keyboard is open and back down when
 * it closes. onCreate registers a KeyboardLayoutListener, given this activity, on the decor view's
 * tree observer. Subclasses supply the input views and the view to move.
 */
package com.ss.android.ex.ui.base;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.log.AppLogger;
import app.util.ScreenUtil;
import ui.animation.slide.AnimConfig;
import ui.base.page.KeyboardLayoutListener;

import java.util.List;

public abstract class BaseInputActivity extends BaseActivity {

    /**
     * Keyboard state as last set through setKeyboardShowing; starts false.
     */
    public boolean keyboardShowing = false;
    public int lastTranslationY = 0;

    public abstract List<View> getFocusableViews();

    public abstract View getAnimatedView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(this));
    }

    public static boolean isKeyboardShowing(BaseInputActivity baseInputActivity) {
        return baseInputActivity.keyboardShowing;
    }

    public static boolean setKeyboardShowing(BaseInputActivity baseInputActivity,
            boolean keyboardShowing) {
        baseInputActivity.keyboardShowing = keyboardShowing;
        return keyboardShowing;
    }

    /**
     * Showing slides from 0 to -diff, while hiding slides from lastTranslationY to 0; for example,
     * diff 400 on show animates 0 to -400 and stores -400, so a later hide starts from -400.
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
        // Only a finger lift is acted on, and the event still goes to super so child views receive
        // it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (getFocusableViews().size() > 0) {
                    if (ScreenUtil.isTouchOutsideAll(getFocusableViews(), ev)) {
                        // The size check above keeps get(0) from failing on an empty list.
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
        // Every input view loses focus when the screen pauses.
        for (View view : getFocusableViews()) {
            view.clearFocus();
        }
    }
}
