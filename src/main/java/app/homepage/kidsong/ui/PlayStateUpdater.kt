/*
 * Refreshes the fragment adapter's play state on every player state change, ignoring which player
 * and which state fired it.
 */
package app.homepage.kidsong.ui

import app.player.core.MediaPlayer
import app.player.SongPlayerListenerAdapter
import com.ss.android.ex.homepage.kidsong.KidSongFragment

/** 播放状态监听适配器，播放状态变化时刷新适配器的播放状态 */
internal class PlayStateUpdater(val fragment: KidSongFragment) : SongPlayerListenerAdapter() {
    override fun onPlayStateChanged(player: MediaPlayer?, state: Int) {
        fragment.adapter.updatePlayState()
    }
}
