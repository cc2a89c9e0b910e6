/*
 * An overlay with a center icon and a progress bar that starts hidden. Each call to show makes it
 * visible and hides it again after duration milliseconds, 1000 by default.
 */
package com.ss.android.ex.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ss.android.ex.ui.R;

public class ShowChangeLayout extends RelativeLayout {

    public ProgressBar progressBar;

    public ImageView ivCenter;

    public HideRunnable hideRunnable;

    public int duration = 1000;

    public ShowChangeLayout(Context context) {
        super(context);
        init(context);
    }

    public ShowChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_show_change, this);
        ivCenter = findViewById(R.id.ivCenter);
        progressBar = findViewById(R.id.progressBar);
        hideRunnable = new HideRunnable();
        setVisibility(GONE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImageResource(int resourceId) {
        ivCenter.setImageResource(resourceId);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(hideRunnable);
        // Cancelling the pending hide first means repeated calls extend the display. For example,
        // show at 0 ms and again at 600 ms hides it at 1600 ms.
        postDelayed(hideRunnable, duration);
    }

    private class HideRunnable implements Runnable {

        @Override
        public void run() {
            setVisibility(GONE);
        }

    }

}
