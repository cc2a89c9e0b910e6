/*
 * An AppCompatImageView clipped to its outline, which is supplied by a UnicomAccessListener built
 * with this view. mRadius comes from the roundRadius attribute of the RoundRectView styleable,
 * defaulting to 0 when unset or when attrs is null.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.core.base.ext.util.widget.UnicomAccessListener;

import com.ss.android.ex.ui.R;

public class RoundImageView extends AppCompatImageView {
    public float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        try {
            mRadius = typedArray.getDimension(R.styleable.RoundRectView_roundRadius, 0);
        } finally {
            typedArray.recycle();
        }
        setClipToOutline(true);
        setOutlineProvider(new UnicomAccessListener(this));
    }

    /**
     * Only stores the value. Nothing is invalidated or redrawn here.
     */
    public void setRadius(float mRadius) {
        this.mRadius = mRadius;
    }
}
