/*
 * A share button that inflates an icon-over-label layout into itself in every constructor and
 * caches the two child views. setView then fills them from a drawable id plus either a string
 * resource id or raw text.
 */
package com.ss.android.ex.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ss.android.ex.share.R;

public class ExShareIconView extends FrameLayout {

    public TextView tvText;
    public ImageView ivIcon;

    public ExShareIconView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ExShareIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExShareIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // attachToRoot true makes this view the layout's parent, so findViewById below can find
        // the children right away.
        LayoutInflater.from(context).inflate(R.layout.ex_share_item_icon, this, true);
        ivIcon = findViewById(R.id.iv_ex_share);
        tvText = findViewById(R.id.tv_ex_share);
    }

    public void setView(@DrawableRes int icon, @StringRes int text) {
        // text is a string resource id; a bare int always selects this overload, not the String
        // one.
        ivIcon.setImageResource(icon);
        tvText.setText(text);
    }

    public void setView(@DrawableRes int icon, String text) {
        // Sets the label from literal text instead of a resource.
        ivIcon.setImageResource(icon);
        tvText.setText(text);
    }
}
