package app.core.base.ext.util.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ss.android.ex.ui.widget.RoundFrameLayout;

/**
 * The outline of a RoundFrameLayout: its bounds with corners of the view's current radius.
 */
public class TelecomAuthListener extends ViewOutlineProvider {

    private final RoundFrameLayout view;

    public TelecomAuthListener(RoundFrameLayout view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), view.mRadius);
    }
}
