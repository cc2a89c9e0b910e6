/*
 * A PopupWindow that measures its content view and places it beside, above, below or centred on an
 * anchor view. All placement goes through showAtAnchorWithOffset: it measures the content with
 * toMeasureSpec, turns the direction codes into offsets, then shows the popup either as a
 * drop-down or at an absolute window location. The directions and offsets relate to the anchor's
 * bottom-left corner.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow() {
        super();
    }

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 相对 {@code anchor} 显示弹窗，不附加偏移量。
     *
     * @see #showAtAnchorWithOffset(View, int, int, int, int, boolean)
     */
    public void showAtAnchor(@NonNull View anchor, int verticalDirection, int horizontalDirection, boolean needClip) {
        showAtAnchorWithOffset(anchor, verticalDirection, horizontalDirection, 0, 0, needClip);
    }


    /**
     * 相对 {@code anchor} 显示弹窗。
     *
     * @param anchor 相对位置
     * @param verticalDirection 垂直方向
     *                             <ul>
     *                             <li>0: 中点对齐</li>
     *                             <li>1: 位于 anchor 上方</li>
     *                             <li>2: 位于 anchor 下方</li>
     *                             <li>3: 上部对齐</li>
     *                             <li>4: 底部对齐</li>
     *                             </ul>
     * @param horizontalDirection 水平方向
     *                               <ul>
     *                               <li>0: 中点对齐</li>
     *                               <li>1: 位于 anchor 左侧</li>
     *                               <li>2: 位于 anchor 右侧</li>
     *                               <li>3: 左边对齐</li>
     *                               <li>4: 右边对齐</li>
     *                               </ul>
     * @param xOffset 和 anchor 节点的水平偏移量
     * @param yOffset 和 anchor 节点的垂直偏移量
     * @param needClip 为 {@code true} 时以下拉方式显示并启用剪裁，否则按窗口内的绝对位置显示。
     */
    public void showAtAnchorWithOffset(@NonNull View anchor, int verticalDirection, int horizontalDirection, int xOffset, int yOffset, boolean needClip) {
        // Measuring first is required because the direction cases subtract the content's measured
        // width and height.
        setClippingEnabled(needClip);
        View contentView = getContentView();
        contentView.measure(RelativePopupWindow.toMeasureSpec(getWidth()), toMeasureSpec(getHeight()));
        // 获得测量后的宽和高
        final int contentWidth = contentView.getMeasuredWidth();
        final int contentHeight = contentView.getMeasuredHeight();

        // Without clipping, the anchor's window position plus its height converts the offsets to
        // absolute window coordinates of the anchor's bottom-left corner. This matches the origin
        // that showAsDropDown uses, so the switches below serve both paths.
        if (!needClip) {
            final int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            xOffset += loc[0];
            yOffset += loc[1] + anchor.getHeight();
        }
        // A code outside 0 to 4 changes nothing, leaving the popup just below the anchor. For
        // example, with the anchor at (100,200), size 80x40, content 120x60 and code 1, y = 240 -
        // (60 + 40) = 140, so the popup spans 140 to 200 and ends at the anchor's top.
        switch (verticalDirection) {
            case 0:
                yOffset -= anchor.getHeight() / 2 + contentHeight / 2;
                break;
            case 1:
                yOffset -= contentHeight + anchor.getHeight();
                break;
            case 2:
                break;
            case 3:
                yOffset -= anchor.getHeight();
                break;
            case 4:
                yOffset -= contentHeight;
                break;
        }
        // Code 3, left-aligned, needs no change because x already starts at the anchor's left
        // edge, and so does any unknown code. In the example with code 0, x = 100 + 40 - 60 = 80,
        // which centres the 120 px popup on the 80 px anchor.
        switch (horizontalDirection) {
            case 0:
                xOffset += anchor.getWidth() / 2 - contentWidth / 2;
                break;
            case 1:
                xOffset -= contentWidth;
                break;
            case 2:
                xOffset += anchor.getWidth();
                break;
            case 4:
                // The result is x = left + anchorWidth - contentWidth, which lines up the right
                // edges.
                xOffset -= contentWidth - anchor.getWidth();
                break;
        }
        if (needClip) {
            PopupWindowCompat.showAsDropDown(this, anchor, xOffset, yOffset,0);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset);
        }
    }


    /**
     * Turns a window width or height into a spec for measuring the content. For a fixed 300 px
     * width this gives EXACTLY 300. For WRAP_CONTENT it gives UNSPECIFIED, so the content takes
     * its natural size.
     */
    public static int toMeasureSpec(int dimension) {
        final int measureSize = View.MeasureSpec.getSize(dimension);
        return View.MeasureSpec.makeMeasureSpec(measureSize, getMeasureMode(dimension));
    }

    public static int getMeasureMode(int dimension) {
        final int measureMode;
        switch (dimension) {
            case ViewGroup.LayoutParams.WRAP_CONTENT:
                measureMode = View.MeasureSpec.UNSPECIFIED;
                break;
            case ViewGroup.LayoutParams.MATCH_PARENT:
                measureMode = View.MeasureSpec.EXACTLY;
                break;
            default:
                measureMode = View.MeasureSpec.EXACTLY;
        }
        return measureMode;
    }
}
