/*
 * Maps player play-state codes to actions on the sing-dance view: codes 0 and 2 call playIfNeed,
 * code 1 mutes it, and other codes do nothing.
 */
package app.homepage.epoxy.models

import app.player.core.MediaPlayer
import app.player.SongPlayerListenerAdapter
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSingDance

class SingDancePlayStateListener(private val dance: TabHomeSingDance) : SongPlayerListenerAdapter() {

  override fun onPlayStateChanged(player: MediaPlayer?, state: Int) {
    when (state) {
      0 -> {
        dance.playIfNeed()
      }
      1 -> {
        if (!dance.isMute) {
          dance.updateMute(true)
        }
      }
      2 -> dance.playIfNeed()
    }
  }
}
