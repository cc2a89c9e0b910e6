/*
 * Clips this FrameLayout's own drawing to a rectangle whose bottom edge curves upward. The
 * quadratic control point sits 2 × arcHeight above the bottom centre, so the curve's midpoint
 * rises by arcHeight. For height 200 and arcHeight 20, the control y is 160 and the curve centre
 * is at 180. With no arcHeight attribute, the bottom stays straight.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ss.android.ex.ui.R;

public class BottomArcConcaveFrameLayout extends FrameLayout {

    public Path path = new Path();
    public int mArcHeight;

    public BottomArcConcaveFrameLayout(Context context) {
        this(context, null);
    }

    public BottomArcConcaveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; this makes the clip in onDraw run.
        setWillNotDraw(false);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = attributes.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);

        attributes.recycle();
    }
    @Override public void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        // Both ends stay at the bottom corners, and getWidth() / 2 uses integer division.
        path.quadTo(getWidth() / 2, getHeight()-mArcHeight * 2, getWidth(), getHeight());
        path.lineTo(getWidth(), 0);
        path.close();
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
