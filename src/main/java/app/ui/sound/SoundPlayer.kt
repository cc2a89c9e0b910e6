/*
 * A singleton that loads a fixed list of raw sounds into one SoundPool the first time it is
 * accessed, then plays them by sound id. An enabled flag gates playback. That flag is set either
 * by updateEnabled from an EnabledProvider or by ToneEvent posts on the default EventBus, and the
 * most recent call wins.
 */
package app.ui.sound

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import app.autodispose.ExAppContext
import com.ss.android.ex.ui.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 音效播放器
 */
object SoundPlayer {
    interface EnabledProvider {
        fun isEnabled(): Boolean
    }

    private var enabled = true

    /**
     * ClickThrottleListener plays id 1 for the first entry, so reordering this list changes which
     * sound a click plays.
     */
    private var soundIds = listOf(
            R.raw.click,
            R.raw.accomplished_star,
            R.raw.accomplished_award
    )

    private var soundPool: SoundPool? = null

    init {
        // Registering is what lets onToneEvent receive ToneEvent posts. Without it, toggling the
        // tone setting would not reach the player.
        EventBus.getDefault().register(this)
        soundPool = SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build())
                .build()
        loadSounds()
    }

    private fun loadSounds() {
        soundIds.forEach {
            soundPool?.load(ExAppContext.getContext(), it, 1)
        }
    }

    fun updateEnabled(store: EnabledProvider) {
        enabled = store.isEnabled()
    }

    @Subscribe
    fun onToneEvent(event: ToneEvent) {
        enabled = event.isChecked
    }

    fun play(soundId: Int) {
        if (enabled) {
            // Plays at full volume on both channels with priority 0, no loop and normal rate. The
            // builder limits the pool to 4 streams at once.
            soundPool?.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F)
        }
    }
}
