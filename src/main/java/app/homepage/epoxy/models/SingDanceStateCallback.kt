/*
 * Player event callback for the sing-dance view that calls each super method first. Once rendering
 * starts it hides the cover image. When the playback state changes with reason 1 while
 * textureVisibleAll() is false, it logs and pauses the video.
 */
package app.homepage.epoxy.models

import app.log.AppLogger
import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import app.view.extensions.gone
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSingDance
import com.ss.android.ex.ui.widget.RoundImageView

class SingDanceStateCallback(private val dance: TabHomeSingDance) : PlayerEventAdapter() {

  override fun onRenderStart(player: MediaPlayer) {
    super.onRenderStart(player)
    dance.findViewById<RoundImageView>(R.id.ivVideoCover).gone()
  }

  override fun onPlaybackStateChanged(player: MediaPlayer, reason: Int) {
    super.onPlaybackStateChanged(player, reason)
    if (reason == 1 && !dance.textureVisibleAll()) {
      AppLogger.i("SingDanceViewHolder", "textureVisibleAll pause")
      dance.pauseVideo()
    }
  }
}
