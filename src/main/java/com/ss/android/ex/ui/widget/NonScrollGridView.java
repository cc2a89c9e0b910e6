/*
 * Replaces the incoming height spec so that GridView lays out every row and reports their total
 * height, for a wrap_content parent.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView.
 * 当布局文件 GridView 高度设置为 wrap 而不是拉伸至屏幕高度时,
 * 使用此控件
 */
public class NonScrollGridView extends GridView {
    public NonScrollGridView(Context context) {
        super(context);
    }

    public NonScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within a MeasureSpec's 30 size bits, and AT_MOST lets the
        // grid take any height up to it.
        int mheightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mheightMeasureSpec);
    }
}
