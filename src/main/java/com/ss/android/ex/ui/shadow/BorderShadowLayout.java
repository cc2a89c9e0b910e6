package com.ss.android.ex.ui.shadow;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A layout with rounded corners that casts a shadow around its border.
 */
public class BorderShadowLayout extends FrameLayout {

    private int radius;

    public BorderShadowLayout(Context context) {
        this(context, null);
    }

    public BorderShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outline.setAlpha(outlineAlpha);
            }
        });
    }

    private float outlineAlpha = 1f;

    /**
     * Corner radius and shadow size in pixels, and the shadow's opacity from 0 to 1.
     */
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        this.radius = radius;
        this.outlineAlpha = shadowAlpha;
        setElevation(shadowElevation);
        invalidateOutline();
    }
}
