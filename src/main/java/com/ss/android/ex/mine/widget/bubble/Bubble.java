/*
 * A text view that drifts inside its parent using two looping int animators, one per axis, whose
 * ranges and durations come from a BubbleBounds set by initBubble. initBubble must come before
 * startAnimator, and startAnimator before updateValues, because each reads state the previous one
 * sets. The owning layout reads getPosX/getPosY to place the bubble and calls updateValues to flip
 * its direction after a collision. Animators are cancelled on detach and restarted from their
 * start value on reattach.
 */
package com.ss.android.ex.mine.widget.bubble;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.bubble.anim.BubbleBounds;
import app.bubble.anim.BubbleUtils;
import app.bubble.anim.BubbleXListener;
import app.bubble.anim.BubbleYListener;

public class Bubble extends AppCompatTextView{
    /**
     * Both animators stay null until startAnimator runs, which is why the attach and detach hooks
     * check for null.
     */
    public ValueAnimator mXValue;
    public ValueAnimator mYValue;
    public int x, y;
    public int r;
    public BubbleBounds config;
    /**
     * Offsets added to the config origin by getPosX and getPosY; this class never assigns them, so
     * they stay 0 unless another holder of these public fields writes them.
     */
    public int saveX ;
    public int saveY ;
    /**
     * Once set by updateValues, this flag is never cleared here.
     */
    public boolean hasCollide = false;

    public Bubble(Context context) {
        this(context, null);
    }

    public Bubble(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Bubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *小球是否已发生碰撞
     */
    public boolean hasCollided(){
        return hasCollide;
    }

    /**
     *获取小球x坐标
     */
    public int getPosX() {
        return config.getX() + saveX;
    }

    /**
     *获取小球y坐标
     */
    public int getPosY() {
        return config.getY() + saveY;
    }

    /**
     *获取小球半径
     */
    public int getR() {
        return config.getRadius();
    }

    /**
     *初始化配置
     */
    public void initBubble(BubbleBounds config) {
        this.config = config;
    }

    /**
     *启动动画
     */
    public void startAnimator() {
        initValueX();
        initValueY();
    }

    /**
     *反转动画并标记为已碰撞
     */
    public void updateValues(){
        // reverse() on a running animator plays it backward from its current value, so the bubble
        // turns around where it is.
        mXValue.reverse();
        mYValue.reverse();
        hasCollide = true;
    }

    private void initValueX() {
        // REVERSE with INFINITE repeat makes x ping-pong between minX and maxX forever, with a
        // random duration between the short and long bounds.
        mXValue  = ValueAnimator.ofInt(config.getMinX(), config.getMaxX());
        mXValue.setDuration(BubbleUtils.randomInt(config.getXShortDuration(), config.getXLongDuration()));
        mXValue.setRepeatMode(ValueAnimator.REVERSE);
        mXValue.setRepeatCount(ValueAnimator.INFINITE);
        mXValue.addUpdateListener(new BubbleXListener(this));
        mXValue.start();
    }

    private void initValueY() {
        mYValue  = ValueAnimator.ofInt(config.getMinY(), config.getMaxY());
        mYValue.setDuration(BubbleUtils.randomInt(config.getYShortDuration(), config.getYLongDuration()));
        mYValue.setRepeatMode(ValueAnimator.REVERSE);
        mYValue.setRepeatCount(ValueAnimator.INFINITE);
        mYValue.addUpdateListener(new BubbleYListener(this));
        mYValue.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts animators that onDetachedFromWindow cancelled; start() begins again from the
        // range's start value.
        if (mXValue != null && !mXValue.isStarted()) {
            mXValue.start();
        }
        if (mYValue != null && !mYValue.isStarted()) {
            mYValue.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mXValue != null) {
            // Cancelling stops update callbacks to a view no longer in a window.
            mXValue.cancel();
        }
        if (mYValue != null) {
            mYValue.cancel();
        }
        super.onDetachedFromWindow();
    }


}
