package app.homepage.epoxy.models

import app.log.AppLog2
import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import app.shared.base.module.util.extensions.setGone
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSingDance
import com.ss.android.ex.ui.widget.RoundImageView

class SingDanceStateCallback(private val dance: TabHomeSingDance) : PlayerEventAdapter() {

  override fun onPlayerReady(player: MediaPlayer) {
    super.onPlayerReady(player)
    // The cover stays visible until the player reports that it is ready.
    dance.findViewById<RoundImageView>(R.id.ivVideoCover).setGone()
  }

  override fun onPlayerPause(player: MediaPlayer, reason: Int) {
    super.onPlayerPause(player, reason)
    // Pause reason 1 also stops the video when the texture is not fully visible.
    if (reason == 1 && !dance.textureVisibleAll()) {
      AppLog2.info("SingDanceViewHolder", "textureVisibleAll pause")
      dance.pauseVideo()
    }
  }
}
