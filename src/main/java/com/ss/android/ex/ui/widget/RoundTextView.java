/*
 * A text view clipped to its outline, which is supplied by a RoundTextOutlineListener built with
 * this view. The radius comes from roundRadius in the RoundRectView styleable and stays 0 when the
 * attribute or attrs is missing.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.base.ext.util.widget.RoundTextOutlineListener;

import com.ss.android.ex.ui.R;

/**
 * 圆角View，注意必须API >= 21
 */
public class RoundTextView extends AppCompatTextView {
    public float mRadius;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        try {
            mRadius = typedArray.getDimension(R.styleable.RoundRectView_roundRadius, 0);
        } finally {
            typedArray.recycle();
        }
        setClipToOutline(true);
        setOutlineProvider(new RoundTextOutlineListener(this));
    }

    /**
     * Only stores the value. Nothing is invalidated or redrawn here.
     */
    public void setRadius(float mRadius) {
        this.mRadius = mRadius;
    }

}
