/*
 * Shows up to six tag names as drifting bubbles inside a FrameLayout. initBubbles builds each
 * Bubble with a BubbleBounds holding its start origin and travel range, adds it with a square
 * layout sized to its diameter, and starts its own x/y animators. It then starts a 6000 ms looping
 * animator whose listener receives this view. updateBubbles copies each bubble's computed position
 * into its layout margins, and checkHit reverses overlapping pairs and edge bubbles that already
 * collided. mWidth and mHeight come from onMeasure, so initBubbles must run after measurement, or
 * every bound is built from zero.
 */
package com.ss.android.ex.mine.widget.bubble;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.bubble.anim.BubbleBounds;
import app.bubble.anim.BubbleUtils;
import app.bubble.anim.BubbleViewListener;
import app.util.ScreenUtil;

import com.ss.android.ex.mine.R;
import com.tt.ellaza.Common.GhTagInfo;

import java.util.List;

public class BubbleView extends FrameLayout {
    public ValueAnimator mVvalueAnimator;
    public Bubble[] mBubbles;
    public int mWidth;
    public int mHeight;

    //1-6气泡设定半径
    public int[] mRadius = {
            ScreenUtil.dpToPx(57.0F),
            ScreenUtil.dpToPx(45.0F),
            ScreenUtil.dpToPx(36.0F),
            ScreenUtil.dpToPx(36.0F),
            ScreenUtil.dpToPx(36.0F),
            ScreenUtil.dpToPx(30.0F)
    };
    /**
     * Left and right padding for bubble i, indexed like mRadius.
     */
    public int[] mPaddings = {
            ScreenUtil.dpToPx(12.0F),
            ScreenUtil.dpToPx(10.0F),
            ScreenUtil.dpToPx(10.0F),
            ScreenUtil.dpToPx(10.0F),
            ScreenUtil.dpToPx(10.0F),
            ScreenUtil.dpToPx(4.0F)
    };

    /**
     * Text size per bubble index, passed to setTextSize, which reads it as sp.
     */
    public int[] mFontSize = {16, 16, 16, 16, 16, 12};

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleView);
        a.recycle();
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BubbleView(Context context) {
        super(context);
    }

    private void init() {
        // A counter from 0 to 6000 over 6000 ms, restarting forever, so each frame gives the
        // listener a fresh tick; it is created only once, from initBubbles.
        mVvalueAnimator = ValueAnimator.ofInt(0, 6000);
        mVvalueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mVvalueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mVvalueAnimator.setDuration(6000);
        mVvalueAnimator.addUpdateListener(new BubbleViewListener(this));
        mVvalueAnimator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are stored on every measure, but bounds built earlier in initBubbles are not
        // recomputed.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop after a detach cancelled it; the animator is null until initBubbles
        // runs.
        if (mVvalueAnimator != null && !mVvalueAnimator.isStarted()) {
            mVvalueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mVvalueAnimator != null) {
            mVvalueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void initBubbles(List<GhTagInfo> mGhTagInfoList) {
        // A null list throws here; an empty one returns with no bubbles, and more than six tags
        // are cut to six, the length of the per-index arrays.
        int size = mGhTagInfoList.size();

        if (size <= 0) {
            return;
        }

        if (size > 6) {
            size = 6;
        }

        // Only the first call with a non-empty list builds bubbles; later calls are ignored even
        // if the tags differ.
        if (mBubbles == null) {
            mBubbles = new Bubble[size];

            for (int i = 0; i < mBubbles.length; i++) {
                mBubbles[i] = new Bubble(getContext(), null);
                BubbleBounds config = BubbleBounds.create(mWidth, mHeight, mRadius[i]);
                int radius = config.getRadius();
                // The view is a square of the diameter, e.g. radius 171 gives a 342 by 342 box.
                int length = radius * 2;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(length, length);
                // 设置初始位置
                params.topMargin = 0;
                params.leftMargin = 0;
                // Every bubble starts at origin 0,0; index 5 keeps this because none of the
                // branches below handles it.
                config.setX(params.leftMargin);
                config.setY(params.topMargin);

                //设置小球的初始位置（中心和四角），并设置好边界值
                if (i == 0) {
                    // Index 0 is centered and may travel to either edge: with width 1000, height
                    // 600 and radius 171, origin x is 329, range -329..329, so x runs from 0 to
                    // 658, which is 1000 - 342.
                    config.setX(mWidth / 2 - radius);
                    config.setY(mHeight / 2 - radius);
                    config.setMinX(-(mWidth / 2 - radius));
                    config.setMaxX(mWidth / 2 - radius);
                    config.setMinY(-(mHeight / 2 - radius));
                    config.setMaxY(mHeight / 2 - radius);
                } else {
                    if (i == 1) {
                        config.setX(0);
                        config.setY(0);
                        config.setMinX(0);
                        config.setMinY(0);
                        config.setMaxX(mWidth - length);
                        config.setMaxY(mHeight - length);
                    } else if (i == 2) {
                        // Index 2 starts at the right edge and moves left through negative
                        // offsets; its y range stays as create produced it.
                        config.setX(mWidth - length);
                        config.setMinX(0);
                        config.setMaxX(-(mWidth - length));
                        config.setY(0);
                    } else if (i == 3) {
                        config.setY(mHeight - length);
                        config.setMinY(0);
                        config.setMaxY(-(mHeight - length));
                    } else if (i == 4) {
                        config.setX(mWidth - length);
                        config.setY(mHeight - length);
                        config.setMinX(0);
                        config.setMaxX(-(mWidth - length));
                        config.setMinY(0);
                        config.setMaxY(-(mHeight - length));
                    }
                }
                //配置小球
                mBubbles[i].initBubble(config);
                // addView attaches the bubble, so its attach hook runs while its animators are
                // still null.
                addView(mBubbles[i], params);

                mBubbles[i].setMaxEms(4);
                mBubbles[i].setBackgroundResource(R.drawable.shape_bubble_bg);
                mBubbles[i].setGravity(Gravity.CENTER);
                mBubbles[i].setMaxLines(3);
                mBubbles[i].setTextSize(mFontSize[i]);
                mBubbles[i].setPadding(mPaddings[i], 0, mPaddings[i], 0);
                mBubbles[i].setText(mGhTagInfoList.get(i).name);
                // Each bubble's x/y animators start before the shared loop in init.
                mBubbles[i].startAnimator();
            }

            init();
        }
    }

    /**
     *检查小球碰撞
     */
    private void checkHit() {

        //轮询法判断是否碰撞
        for (int i = 0; i < mBubbles.length - 1; i++) {
            // Each pair is tested once, j > i; five bubbles give ten checks.
            for (int j = i + 1; j < mBubbles.length; j++) {
                checkCollide(mBubbles[i], mBubbles[j]);
            }
        }

        //判断碰撞物理边界
        for (int i = 0; i < mBubbles.length; i++) {
            // Only bubbles that already collided are reversed at an edge, and the edge test
            // receives the width only.
            if (BubbleUtils.isAtEdge(mBubbles[i], mWidth) && mBubbles[i].hasCollided()) {
                mBubbles[i].updateValues();
            }
        }

    }

    /**
     *检查两个小球是否碰撞
     */
    private void checkCollide(Bubble bubble1, Bubble bubble2) {
        // Both bubbles reverse together, so they move apart along both axes.
        if (BubbleUtils.checkCollide(bubble1, bubble2)) {
            bubble1.updateValues();
            bubble2.updateValues();
        }
    }

    /**
     *更新界面
     */
    public final void updateBubbles() {
        // Throws if called before initBubbles has created mBubbles.
        for (Bubble bubble : mBubbles) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubble.getLayoutParams();
            // Position is origin plus offset; requestLayout makes the new margins take effect.
            params.leftMargin = bubble.getPosX();
            params.topMargin = bubble.getPosY();
            bubble.requestLayout();
        }
    }
}
