/*
 * Hides the volume control each time it runs; as a Runnable it can be posted with a delay and
 * cancelled.
 */
package app.video.controls;

import com.ss.android.ex.ui.video.MediaControlsView;

/**
 * 隐藏音量控制
 */
public class HideVolumeRunnable implements Runnable {
    public final MediaControlsView controls;

    public HideVolumeRunnable(MediaControlsView view) {
        controls = view;
    }

    @Override
    public void run() {
        controls.hideVolumeControlView();
    }
}
