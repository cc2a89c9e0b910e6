/*
 * Pauses the owning manager on any broadcast it receives. The manager registers it only while
 * playing, and pause then unregisters it and abandons focus. It does not set the user-pause flag.
 */
package app.player.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 耳机拔出或蓝牙断开广播接收器，此时暂停播放
 *
 */
public class NoisyReceiver extends BroadcastReceiver {

    private final MediaPlayerManager playerManager;

    public NoisyReceiver(MediaPlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        playerManager.pause();
    }
}
