/*
 * Drops the popup and seek bar references when the volume popup closes.
 */
package app.video.controls;

import android.widget.PopupWindow;

import com.ss.android.ex.ui.video.MediaControlsView;

/**
 * 音量 PopWindow 隐藏的回调
 */
public class VolumePopupDismissListener implements PopupWindow.OnDismissListener {
    public final MediaControlsView controls;

    public VolumePopupDismissListener(MediaControlsView view) {
        controls = view;
    }

    @Override
    public void onDismiss() {
        controls.mVolumeControlPopup = null;
        // The seek bar listener is detached before the field is cleared, since the field is needed
        // to reach the bar.
        controls.mVolumeBar.setOnSeekBarChangeListener(null);
        controls.mVolumeBar = null;
    }
}
