/*
 * Runs one progress update on the media controls each time it executes; it does not reschedule
 * itself.
 */
package app.video.controls;

import com.ss.android.ex.ui.video.MediaControlsView;

/**
 * 定时更新进度
 */
public class ProgressUpdateRunnable implements Runnable {
    public final MediaControlsView controls;

    public ProgressUpdateRunnable(MediaControlsView view) {
        controls = view;
    }

    @Override
    public void run() {
        controls.updateProgressAction();
    }
}
