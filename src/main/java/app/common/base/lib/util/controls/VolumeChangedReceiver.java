package app.common.base.lib.util.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ss.android.ex.ui.video.MediaControlsView;

/**
 * When the system volume changes, brings the controls' volume bar and button up to date.
 */
public class VolumeChangedReceiver extends BroadcastReceiver {

    private final MediaControlsView view;

    public VolumeChangedReceiver(MediaControlsView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        view.changeVolumeBar();
    }
}
