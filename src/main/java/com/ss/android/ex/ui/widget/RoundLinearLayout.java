/*
 * A LinearLayout clipped to its outline, which is supplied by a UnicomTokenListener built with
 * this view. The radius is read from roundRadius in the RoundRectView styleable and defaults to 0.
 * mRectF tracks the current size through onSizeChanged.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.ext.util.widget.UnicomTokenListener;

import com.ss.android.ex.ui.R;

public class RoundLinearLayout extends LinearLayout {
    public Rect mRectF;
    public float mRadius;//圆角半径

    public RoundLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        try {
            mRadius = typedArray.getDimension(R.styleable.RoundRectView_roundRadius, 0);
        } finally {
            typedArray.recycle();
        }

        mRectF = new Rect();

        setClipToOutline(true);
        setOutlineProvider(new UnicomTokenListener(this));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Holds the bounds (0, 0, w, h) as of the latest size change.
        mRectF.set(0, 0, w, h);
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * postInvalidate requests a redraw and may be called from any thread.
     */
    public void setRadius(float mRadius) {
        this.mRadius = mRadius;

        postInvalidate();
    }
}
