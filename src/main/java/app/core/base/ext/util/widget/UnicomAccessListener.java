package app.core.base.ext.util.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ss.android.ex.ui.widget.RoundImageView;

/**
 * The outline of a RoundImageView: its bounds with corners of the view's current radius.
 */
public class UnicomAccessListener extends ViewOutlineProvider {

    private final RoundImageView view;

    public UnicomAccessListener(RoundImageView view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), view.mRadius);
    }
}
