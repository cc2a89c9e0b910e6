/*
 * Positions ViewPager pages before the parent transformer applies its own effect.
 */
package com.ss.android.ex.homepage;

import android.view.View;

import app.util.ScreenUtil;

import com.ss.android.ex.ui.viewpager.ScaleAlphaPageTransformer;

public class TransScaleAlphaPageTransformer extends ScaleAlphaPageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position > 1) { // 右侧更远的页面隐藏
            page.setVisibility(View.GONE);
        } else if (position >= 0 && position <= 1) { // 右侧页面向左平移，叠在当前页之后
            page.setVisibility(View.VISIBLE);
            // Example: width 400, dpToPx(32) = 64, position 0.5 gives translationX = -0.5 * 336 =
            // -168, pulling the page left behind the current one.
            page.setTranslationX(-position * (page.getWidth() - ScreenUtil.dpToPx(32.0F)));
        }
        // The parent still runs for every position, including negative ones that this class leaves
        // untouched.
        super.transformPage(page, position);
    }
}
