package com.ss.android.ex.ui.floatingview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.floating.AdjustPositionRunnable;

/**
 * A floating view that the user can drag within its container; when let go it glides to the
 * nearer side edge. Top and bottom margins keep it clear of the container's edges.
 */
public class FloatingMagnetView extends FrameLayout {

    public static final int MARGIN_EDGE = 13;

    public final MoveAnimator mMoveAnimator = new MoveAnimator();
    protected String curPage = "";
    protected int mScreenWidth;
    protected int mScreenHeight;
    private int mTopMargin;
    private int mBottomMargin;
    private float mOriginalRawX;
    private float mOriginalRawY;
    private float mOriginalX;
    private float mOriginalY;
    private boolean mDragging;
    private final int mTouchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** The space kept free above and below the view while it is dragged. */
    public void setMargin(int topMargin, int bottomMargin) {
        mTopMargin = topMargin;
        mBottomMargin = bottomMargin;
    }

    /** The page the view is shown on, reported with its clicks. */
    public void setPage(String page) {
        curPage = page;
    }

    public boolean isDragging() {
        return mDragging;
    }

    /** Called for touches outside the view; nothing happens here. */
    public void onTouchOutside(MotionEvent event) {
    }

    /** Once laid out, moves the view so its bottom is bottomMargin above the activity content's. */
    public void adjustBottomPosition(Activity activity, int bottomMargin) {
        post(new AdjustPositionRunnable(this, activity, bottomMargin));
    }

    public boolean isNearestLeft() {
        int middle = mScreenWidth / 2;
        return getX() + getWidth() / 2f < middle;
    }

    public void moveToEdge() {
        updateSize();
        float destX = isNearestLeft() ? MARGIN_EDGE : mScreenWidth - MARGIN_EDGE - getWidth();
        mMoveAnimator.start(destX, getY());
    }

    /**
     * Puts the view at once posX from its container's right edge, so it keeps to that edge while
     * its width changes.
     */
    public void moveToEdgeImmediately(int posX) {
        updateSize();
        mMoveAnimator.stop();
        setX(mScreenWidth - posX);
    }

    private void updateSize() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            mScreenWidth = parent.getWidth();
            mScreenHeight = parent.getHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                        || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - mOriginalRawX) > mTouchSlop
                        || Math.abs(event.getRawY() - mOriginalRawY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    updateViewPosition(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    moveToEdge();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void startDrag(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mDragging = false;
        updateSize();
        mMoveAnimator.stop();
    }

    private void updateViewPosition(MotionEvent event) {
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        float desY = mOriginalY + event.getRawY() - mOriginalRawY;
        float maxY = mScreenHeight - mBottomMargin - getHeight();
        if (desY > maxY) {
            desY = maxY;
        }
        if (desY < mTopMargin) {
            desY = mTopMargin;
        }
        setY(desY);
    }

    /** Glides the view to a position over 400 ms. */
    public class MoveAnimator implements Runnable {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        public void start(float x, float y) {
            destinationX = x;
            destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.removeCallbacks(this);
            handler.post(this);
        }

        @Override
        public void run() {
            if (getParent() == null) {
                return;
            }
            float progress = Math.min(1f, (System.currentTimeMillis() - startingTime) / 400f);
            setX(getX() + (destinationX - getX()) * progress);
            setY(getY() + (destinationY - getY()) * progress);
            if (progress < 1f) {
                handler.post(this);
            }
        }

        void stop() {
            handler.removeCallbacks(this);
        }
    }
}
