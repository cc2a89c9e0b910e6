/*
 * Reacts to system audio-focus changes on behalf of one MediaPlayerManager, reading its current
 * player and pause flag through the manager's static accessors. Regaining focus resumes a player
 * that is not playing, and losing focus for a short time pauses one that is playing. Both moves
 * skip playback the user paused, and both keep the headphone-unplug receiver in step with the
 * playing state. Permanent loss also gives the focus back.
 */
package app.player.core;

import android.media.AudioManager;
import android.util.Log;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    private final MediaPlayerManager playerManager;

    public AudioFocusListener(MediaPlayerManager playerManager) {
        this.playerManager = playerManager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Resuming on gain happens only when the manager has no lifecycle callback, or when
            // PlayerUtils reports the app in the foreground.
            if (MediaPlayerManager.getCallback(playerManager) == null || PlayerUtils.INSTANCE.isAppInForeground()) {
                // The user-pause flag stops a focus gain from undoing a pause the user asked for.
                if (MediaPlayerManager.getPlayerOf(playerManager) != null && !MediaPlayerManager.getPlayerOf(playerManager).isPlaying() && !MediaPlayerManager.isPausedByUser(playerManager)) {
                    MediaPlayerManager.getPlayerOf(playerManager).play();
                    MediaPlayerManager.registerNoisyOnPlay(playerManager);
                }
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // When the system allows ducking, the volume is left as it is and the event is only
            // logged.
            Log.i("ExMediaPlayerManager", "receive AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (MediaPlayerManager.getPlayerOf(playerManager) != null && MediaPlayerManager.getPlayerOf(playerManager).isPlaying() && !MediaPlayerManager.isPausedByUser(playerManager)) {
                MediaPlayerManager.getPlayerOf(playerManager).pause();
                MediaPlayerManager.unregisterNoisyOnPause(playerManager);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (MediaPlayerManager.getPlayerOf(playerManager) != null && MediaPlayerManager.getPlayerOf(playerManager).isPlaying() && !MediaPlayerManager.isPausedByUser(playerManager)) {
                MediaPlayerManager.getPlayerOf(playerManager).pause();
                MediaPlayerManager.unregisterNoisyOnPause(playerManager);
            }
            // Focus is abandoned even when nothing was paused, so later playback has to request
            // focus again.
            playerManager.abandonAudioFocus();
        }
    }
}
