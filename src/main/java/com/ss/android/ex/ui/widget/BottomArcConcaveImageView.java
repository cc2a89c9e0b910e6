/*
 * A FrameLayout that clips its drawing to a rectangle with an upward-curving bottom, the same way
 * BottomArcConcaveFrameLayout does. The control point sits 2 × arcHeight above the bottom centre,
 * so the midpoint rises by arcHeight. For a width of 300, height 100 and arcHeight 10, the curve
 * runs from (0,100) through control (150,80) to (300,100).
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.ex.ui.R;

public class BottomArcConcaveImageView extends FrameLayout {

    public Path path = new Path();
    public int mArcHeight;

    public BottomArcConcaveImageView(Context context) {
        this(context, null);
    }

    public BottomArcConcaveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = attributes.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);

        attributes.recycle();
        // Without this, FrameLayout would skip onDraw and the clip would never be set.
        setWillNotDraw(false);
    }
    @Override public void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        path.quadTo(getWidth() / 2, getHeight()-mArcHeight * 2, getWidth(), getHeight());
        path.lineTo(getWidth(), 0);
        path.close();
        // The clip is set before super.onDraw so what super draws is confined to the shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
