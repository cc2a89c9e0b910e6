/*
 * A FrameLayout whose drawing is clipped to its outline, which is supplied by a
 * TelecomAuthListener built with this view. The roundRadius attribute of the RoundRectView
 * styleable sets mRadius, defaulting to 0. mRectF follows the view's size and setRadius can change
 * the radius later.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.ext.util.widget.TelecomAuthListener;

import com.ss.android.ex.ui.R;

public class RoundFrameLayout extends FrameLayout {
    public Rect mRectF;
    public float mRadius;//圆角半径

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A null attrs is accepted here; the attribute is then unset and the radius stays 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectView);
        try {
            mRadius = typedArray.getDimension(R.styleable.RoundRectView_roundRadius, 0);
        } finally {
            typedArray.recycle();
        }

        mRectF = new Rect();

        setClipToOutline(true);
        setOutlineProvider(new TelecomAuthListener(this));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the bounds at (0, 0, w, h) as of the latest size change.
        mRectF.set(0, 0, w, h);
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * Stores the radius, requests a redraw and refreshes the outline that clips to it.
     */
    public void setRadius(float mRadius) {
        this.mRadius = mRadius;

        postInvalidate();
        invalidateOutline();
    }

}
