package app.core.base.ext.util.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ss.android.ex.ui.widget.RoundLinearLayout;

/**
 * The outline of a RoundLinearLayout: its bounds with corners of the view's current radius.
 */
public class UnicomTokenListener extends ViewOutlineProvider {

    private final RoundLinearLayout view;

    public UnicomTokenListener(RoundLinearLayout view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), view.mRadius);
    }
}
