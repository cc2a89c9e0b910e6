/*
 * Redraws every row of the fragment's section list on each player state change; nothing happens
 * while that adapter is null.
 */
package app.course.detail

import app.player.SongPlayerListenerAdapter
import app.player.core.MediaPlayer
import com.ss.android.ex.album.light.LightCourseSectionAudioFragment

class SectionAudioStateListener(private val fragment: LightCourseSectionAudioFragment) : SongPlayerListenerAdapter() {
    override fun onPlayStateChanged(player: MediaPlayer?, playState: Int) {
        fragment.sectionListAdapter?.notifyDataSetChanged()
    }
}
