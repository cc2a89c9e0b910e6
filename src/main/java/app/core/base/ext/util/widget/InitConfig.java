package app.core.base.ext.util.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ss.android.ex.ui.widget.ExFloatLabelEditText;

/**
 * Gives the floating label its target visibility: shown when its fade-in starts, hidden when its
 * fade-out ends.
 */
public class InitConfig extends AnimatorListenerAdapter {

    private final ExFloatLabelEditText view;
    private final boolean showTopHint;

    public InitConfig(ExFloatLabelEditText view, boolean showTopHint) {
        this.view = view;
        this.showTopHint = showTopHint;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (showTopHint) {
            view.tvTopHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!showTopHint) {
            view.tvTopHint.setVisibility(View.INVISIBLE);
        }
    }
}
