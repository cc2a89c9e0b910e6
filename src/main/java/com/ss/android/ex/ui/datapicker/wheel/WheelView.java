package com.ss.android.ex.ui.datapicker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A vertical wheel of items: the item in the middle row is the selected one. It scrolls by drag
 * and fling, always settles on an item, and tells its listener when the user settles on a new
 * one. Items are drawn as the text getDataByIndex() gives for them.
 */
public class WheelView<T> extends View {

    /** Told when a scroll by the user settles on another item. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private List<T> mDataList = new ArrayList<>();
    private boolean mCyclic;
    private boolean mIntegerNeedFormat;
    private String mIntegerFormat = "%02d";
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private int mSelectedItemPosition;
    /** Scrolled distance in pixels; item i sits in the middle row when it is i * item height. */
    private int mScrollOffsetY;
    private OnItemSelectedListener<T> mOnItemSelectedListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mNormalTextColor = Color.parseColor("#999999");
    private final int mSelectedTextColor = Color.parseColor("#333333");
    private final int mItemMinHeight;

    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mLastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mDividerPaint.setColor(Color.parseColor("#E5E5E5"));
        mDividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mItemMinHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /*-------------------- data -----------------------*/

    public List<T> getData() {
        return mDataList;
    }

    /** Replaces the items; the selection stays on the same position, or the last one. */
    public void setData(List<T> data) {
        mDataList = data == null ? new ArrayList<T>() : data;
        int position = Math.min(mSelectedItemPosition, Math.max(0, mDataList.size() - 1));
        mScroller.forceFinished(true);
        mSelectedItemPosition = position;
        mScrollOffsetY = position * getItemHeight();
        invalidate();
    }

    /** The text of the item at index; null when there is none there. */
    public String getDataByIndex(int index) {
        final int dataSize = mDataList.size();
        if (dataSize == 0) {
            return null;
        }
        if (mCyclic) {
            int realIndex = index % dataSize;
            index = realIndex < 0 ? realIndex + dataSize : realIndex;
        } else if (index < 0 || index >= dataSize) {
            return null;
        }
        return getDataText(mDataList.get(index));
    }

    protected String getDataText(T item) {
        if (item == null) {
            return "";
        }
        if (mIntegerNeedFormat && item instanceof Integer) {
            return String.format(Locale.getDefault(), mIntegerFormat, item);
        }
        return item.toString();
    }

    /** Integers are shown with two digits, e.g. 03. */
    public void setIntegerNeedFormat(boolean integerNeedFormat) {
        mIntegerNeedFormat = integerNeedFormat;
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    /** A cyclic wheel goes round from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public int getVisibleItems() {
        return mVisibleItems;
    }

    /** The number of rows shown; even numbers are made odd so one row is in the middle. */
    public void setVisibleItems(int visibleItems) {
        mVisibleItems = Math.max(1, visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems);
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mOnItemSelectedListener = listener;
    }

    /*-------------------- selection -----------------------*/

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public T getSelectedItemData() {
        if (mSelectedItemPosition >= 0 && mSelectedItemPosition < mDataList.size()) {
            return mDataList.get(mSelectedItemPosition);
        }
        return null;
    }

    /** Selects the position, scrolling there when smooth; the listener is not told. */
    public void setSelectedItemPosition(int position, boolean smooth) {
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        mScroller.forceFinished(true);
        int target = position * getItemHeight();
        if (mCyclic) {
            // Stays on the same turn of the wheel.
            int turn = mDataList.size() * getItemHeight();
            if (turn > 0) {
                target += Math.floorDiv(mScrollOffsetY, turn) * turn;
            }
        }
        mSelectedItemPosition = position;
        if (smooth && getItemHeight() > 0) {
            mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, 250);
        } else {
            mScrollOffsetY = target;
        }
        invalidate();
    }

    /** Selects the first item equal to data. */
    public void setSelectedItemData(T data, boolean smooth) {
        int position = mDataList.indexOf(data);
        if (position >= 0) {
            setSelectedItemPosition(position, smooth);
        }
    }

    /*-------------------- layout and drawing -----------------------*/

    private int getItemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return mItemMinHeight;
        }
        return height / mVisibleItems;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + mItemMinHeight * 2;
        int height = getPaddingTop() + getPaddingBottom() + mItemMinHeight * mVisibleItems;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScroller.forceFinished(true);
        mScrollOffsetY = mSelectedItemPosition * getItemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;

        int centerIndex = Math.floorDiv(mScrollOffsetY + itemHeight / 2, itemHeight);
        int half = mVisibleItems / 2 + 1;
        for (int index = centerIndex - half; index <= centerIndex + half; index++) {
            String text = getDataByIndex(index);
            if (text == null) {
                continue;
            }
            float itemCenterY = centerY + index * itemHeight - mScrollOffsetY;
            float distance = Math.abs(itemCenterY - centerY);
            mPaint.setColor(distance < itemHeight / 2f ? mSelectedTextColor : mNormalTextColor);
            // Rows fade out towards the top and bottom edges.
            float fade = 1f - Math.min(1f, distance / (itemHeight * (mVisibleItems / 2f + 0.5f)));
            mPaint.setAlpha((int) (255 * (0.3f + 0.7f * fade)));
            canvas.drawText(text, centerX, itemCenterY + baselineOffset, mPaint);
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, mDividerPaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, mDividerPaint);
    }

    /*-------------------- scrolling -----------------------*/

    private int minScrollY() {
        return mCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScrollY() {
        return mCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (mDataList.size() - 1) * getItemHeight());
    }

    private int clampScroll(int y) {
        return Math.max(minScrollY(), Math.min(maxScrollY(), y));
    }

    /** The nearest scroll offset that puts an item in the middle row. */
    private int snap(int y) {
        int itemHeight = getItemHeight();
        return clampScroll(Math.round(y / (float) itemHeight) * itemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastTouchY;
                mLastTouchY += (int) dy;
                mScrollOffsetY = clampScroll(mScrollOffsetY - (int) dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    mScroller.fling(0, mScrollOffsetY, 0, -velocityY, 0, 0, minScrollY(), maxScrollY());
                    mScroller.setFinalY(snap(mScroller.getFinalY()));
                } else {
                    mScroller.startScroll(0, mScrollOffsetY, 0, snap(mScrollOffsetY) - mScrollOffsetY);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                if (mScroller.isFinished()) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollOffsetY = mScroller.getCurrY();
            invalidate();
            if (mScroller.isFinished()) {
                settle();
            }
        }
    }

    /** Takes the item in the middle row as the selection and tells the listener if it changed. */
    private void settle() {
        int size = mDataList.size();
        int itemHeight = getItemHeight();
        if (size == 0 || itemHeight <= 0) {
            return;
        }
        int index = Math.round(mScrollOffsetY / (float) itemHeight);
        int position = mCyclic ? Math.floorMod(index, size) : Math.max(0, Math.min(size - 1, index));
        if (position != mSelectedItemPosition) {
            mSelectedItemPosition = position;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(this, mDataList.get(position), position);
            }
        }
    }
}
