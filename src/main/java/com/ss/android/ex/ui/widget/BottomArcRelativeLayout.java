/*
 * Clips this RelativeLayout's drawing to a rectangle whose bottom bulges downward, using the same
 * path as BottomArcFrameLayout. The sides end arcHeight above the bottom and the control point
 * lies arcHeight below it, so the curve centre touches the bottom edge. Height 300 and arcHeight
 * 30 give corners at 270, control at 330 and a centre at 300.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ss.android.ex.ui.R;

public class BottomArcRelativeLayout extends RelativeLayout {

    public Path path = new Path();
    public int mArcHeight;

    public BottomArcRelativeLayout(Context context) {
        this(context, null);
    }

    public BottomArcRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RelativeLayout would otherwise skip onDraw, leaving the clip unset.
        setWillNotDraw(false);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = attributes.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);

        attributes.recycle();
    }
    @Override public void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight() - mArcHeight);
        path.quadTo(getWidth() / 2, getHeight() + mArcHeight, getWidth(), getHeight() - mArcHeight);
        path.lineTo(getWidth(), 0);
        path.close();
        // The clip must precede super.onDraw to shape what super draws.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
