/*
 * Turns seek bar movement into a volume from 0 to 1 and keeps the popup open while the user drags.
 */
package app.video.controls;

import android.widget.SeekBar;

import com.ss.android.ex.ui.video.MediaControlsView;

/**
 * 音量变化的监听器
 */
public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaControlsView controls;

    public VolumeSeekBarListener(MediaControlsView view) {
        controls = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 30 on a bar with max 100 gives 0.3.
        float volumeVal =  progress / (float) seekBar.getMax();
        // An external listener takes over entirely; the player is set directly only when none is
        // registered.
        if (controls.mVolumeBarChangedListener != null) {
            controls.mVolumeBarChangedListener.onVolumeChanged(volumeVal);
        } else {// 外部没有监听，兜底的逻辑
            if (controls.mPlayer != null) {
                controls.mPlayer.setVolume(volumeVal);
            }
        }
        controls.mVolumeBtn.setSelected(progress > 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels a pending hide so the popup does not close mid-drag; releasing the thumb hides
        // it at once.
        controls.removeCallbacks(controls.hideVolumeControlRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        controls.hideVolumeControlView();
    }
}
