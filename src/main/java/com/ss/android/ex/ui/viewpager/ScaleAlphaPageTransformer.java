/*
 * Interpolates a ViewPager page's scale and alpha linearly from the centred values to the min
 * values by the page's distance from centre. With the defaults, position 0.5 gives scale 1.0 - 0.3
 * × 0.5 = 0.85. Alpha changes only after configureAlpha enables it.
 */
package com.ss.android.ex.ui.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer{
    public boolean scaleEnabled = true;
    // 最小缩放尺寸
    public float minScale = 0.7f;
    // 页面居中时的缩放尺寸
    public float maxScale = 1.0f;

    public boolean alphaEnabled = false;
    // 最小透明度
    public float minAlpha = 0.5f;
    // 页面居中时的透明度
    public float maxAlpha = 1.0f;

    public void configureAlpha(boolean enabled, float minAlpha, float maxAlpha) {
        this.alphaEnabled = enabled;
        // Negative inputs are raised to 0; nothing else is checked, so min and max are used in the
        // order given.
        this.minAlpha = minAlpha < 0.0f ? 0.0f : minAlpha;
        this.maxAlpha = maxAlpha < 0.0f ? 0.0f : maxAlpha;
    }

    public void configureScale(boolean enabled, float minScale, float maxScale) {
        this.scaleEnabled = enabled;
        this.minScale = minScale < 0.0f ? 0.0f : minScale;
        this.maxScale = maxScale < 0.0f ? 0.0f : maxScale;
    }

    @Override public void transformPage(View view, float position) {
        // Positions beyond ±1 are clamped, so pages further away keep the min values instead of
        // extrapolating past them.
        if (position < -1) { // [-Infinity,-1)
            position = -1;
        } else if (position > 1) { // (1,+Infinity]
            position = 1;
        }
        if (scaleEnabled) {
            float scale = maxScale - (maxScale - minScale) * Math.abs(position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        if (alphaEnabled) {
            float alpha = maxAlpha - (maxAlpha - minAlpha) * Math.abs(position);
            view.setAlpha(alpha);
        }
    }
}
