package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ss.android.ex.ui.R;

/**
 * An AppCompatImageView whose image is clipped to a shape with a convex bottom. Each side is cut
 * arcHeight above the bottom, and the quadratic control point sits arcHeight below it, so the
 * curve touches the bottom edge at its centre. Height 120 with arcHeight 12 gives corners at 108,
 * control at 132 and a centre at 120. An ImageView already draws, so no setWillNotDraw call is
 * needed.
 */
public class BottomArcImageView extends AppCompatImageView {
    public Path path = new Path();
    public int mArcHeight;

    public BottomArcImageView(Context context) {
        this(context, null);
    }

    public BottomArcImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomArcImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr reaches the superclass, but the arc attribute is read from attrs alone.
        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcHeight = attributes.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0);

        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight() - mArcHeight);
        path.quadTo(getWidth() / 2, getHeight() + mArcHeight, getWidth(), getHeight() - mArcHeight);
        path.lineTo(getWidth(), 0);
        path.close();
        // The clip is set first, so the drawable drawn by super.onDraw is cut to the arc.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
