package com.ss.android.ex.ui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.SpeedScroller;

/**
 * A LinearLayoutManager whose smooth scrolls move at a set speed, in milliseconds per pixel
 * whatever the screen density.
 */
public class ScrollSpeedLinearLayoutManager extends LinearLayoutManager {

    private float scrollSpeed = 25f / 160f;

    public ScrollSpeedLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollSpeedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollSpeed(float millisPerPixel) {
        scrollSpeed = millisPerPixel;
    }

    public static float getScrollSpeed(ScrollSpeedLinearLayoutManager layoutManager) {
        return layoutManager.scrollSpeed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        SpeedScroller scroller = new SpeedScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
