/*
 * Forwards every player play-state change to the light course view so it refreshes its play state,
 * ignoring the player and state values.
 */
package app.homepage.epoxy.models

import app.player.core.MediaPlayer
import app.player.SongPlayerListenerAdapter
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeRealTimeLightCourse

class LightCoursePlayListener(
  private val course: TabHomeRealTimeLightCourse
) : SongPlayerListenerAdapter() {
  override fun onPlayStateChanged(player: MediaPlayer?, state: Int) {
    course.updatePlayState()
  }
}
