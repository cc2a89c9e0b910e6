/*
 * A view that draws a ring and, over it, an arc proportional to progress/max, starting at 12
 * o'clock and running clockwise. The constructor reads attributes in initAttrs and then builds the
 * paints from them in initPaint, so that order is required. style decides both the paint style and
 * how onDraw draws the arc. The percentage text is drawn only in stroke style. setProgress and
 * setMax guard the range, and setProgress triggers the redraw.
 */
package com.ss.android.ex.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ss.android.ex.ui.R;

public class RingProgressBar extends View{
    public Context mContext;
    public Paint ringPaint;                     // 圆环画笔
    public Paint ringProgressPaint;            // 圆环当前进度的画笔
    public Paint txtPaint;                        // 显示数字的画笔

    public int ringColor;                        // 圆环颜色
    public int ringProgressColor;               // 当前进度的圆环颜色
    public float ringWidth;                      // 圆环画笔的宽度
    public int textColor;                        // 数字的颜色
    public float textSize;                        // 数字的大小
    /**
     * Denominator of every sweep and percentage calculation. Defaults to 100.
     */
    public int max;                            // 最大进度
    public float progress;                        // 当前进度
    public boolean textIsDisplayable;            // 是否显示中间的进度(比如：25%)
    /**
     * 0 is STROKE and 1 is FILL. Any other value leaves the progress paint at Paint's default
     * style and makes onDraw skip the arc.
     */
    public int style;                            // 进度的风格

    public static final int STROKE = 0;
    public static final int FILL = 1;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initPaint reads the colours, widths and style set by initAttrs, so it must come second.
        initAttrs(context, attrs);
        initPaint();
    }

    // 初始化自定义参数
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar);

        ringColor = typedArray.getColor(R.styleable.RingProgressBar_ringColor, Color.GRAY);
        ringProgressColor = typedArray.getColor(R.styleable.RingProgressBar_ringProgressColor, Color.GREEN);
        textColor = typedArray.getColor(R.styleable.RingProgressBar_textColor, Color.GREEN);
        // getDimension falls back to 16 and 5 raw pixels when the attributes are absent.
        textSize = typedArray.getDimension(R.styleable.RingProgressBar_textSize, 16);
        ringWidth = typedArray.getDimension(R.styleable.RingProgressBar_ringWidth, 5);
        max = typedArray.getInteger(R.styleable.RingProgressBar_max, 100);
        textIsDisplayable = typedArray.getBoolean(R.styleable.RingProgressBar_textIsDisplayable, true);
        style = typedArray.getInt(R.styleable.RingProgressBar_style, 0);

        typedArray.recycle();
    }

    // 初始化画笔
    private void initPaint() {
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setAntiAlias(true);               // 消除锯齿

        ringProgressPaint = new Paint();
        ringProgressPaint.setColor(ringProgressColor);
        ringProgressPaint.setStrokeWidth(ringWidth);
        ringProgressPaint.setAntiAlias(true);

        switch (style) {
            case STROKE:
                ringProgressPaint.setStyle(Paint.Style.STROKE);
                break;
            case FILL:
               // FILL_AND_STROKE together with useCenter=true in onDraw draws a filled pie wedge
               // instead of an arc band.
               ringProgressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }

        txtPaint = new Paint();
        txtPaint.setColor(textColor);
        txtPaint.setTextSize(textSize);

        //文本更改加粗
        txtPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centreX = getWidth() / 2;
        int centreY = getHeight() / 2;
        // The radius comes from the width alone. Subtracting half the stroke keeps the ring inside
        // the view: width 200 with ringWidth 10 gives radius 95, and the stroke reaches 100 px
        // from the centre.
        int radius = (int) (centreX - ringWidth / 2);
        // 画圆环
        canvas.drawCircle(centreX, centreY, radius, ringPaint);
        // 圆环区域，通过长宽和半径可绘制圆弧
        RectF rect = new RectF(centreX - radius, centreY - radius, centreX + radius, centreY + radius);

        switch (style) {
            case STROKE:
                // Sweep = 360 * progress / max, starting at -90 degrees (top). For example,
                // progress 25 of max 100 sweeps 90 degrees to 3 o'clock.
                canvas.drawArc(rect, -90, 360 * progress / max, false, ringProgressPaint);
                break;
            case FILL:
                if (progress != 0) {//progress为0时不绘制
                    canvas.drawArc(rect, -90, 360 * progress / max, true, ringProgressPaint);
                }
                break;
        }


        // 显示进度
        if (textIsDisplayable && progress != 0 && style == STROKE) {
            String content = (int) (100 * progress / max) + "%";
            float fontWidth = txtPaint.measureText(content, 0, content.length());
            //drawText为(0,0)点为左上角开始，往右(x)往下(y)为正的坐标系
            //y的计算是以文字中心为起点开始计算
            canvas.drawText(content, centreX - fontWidth / 2, centreY + textSize / 2, txtPaint);
        }
    }

    /**
     * Negative input throws, and values above max are clamped to max. postInvalidate lets callers
     * off the UI thread request the redraw, and synchronized keeps progress consistent with the
     * max that is checked.
     */
    public synchronized void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate();
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * Only negative values are rejected. The new max takes effect at the next draw, because
     * nothing is invalidated here.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized float getProgress() {
        return progress;
    }

    // ================================setter and getter=======================================
    public int getRingColor() {
        return ringColor;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    public int getRingProgressColor() {
        return ringProgressColor;
    }

    public void setRingProgressColor(int ringProgressColor) {
        this.ringProgressColor = ringProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRingWidth() {
        return ringWidth;
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }
}
