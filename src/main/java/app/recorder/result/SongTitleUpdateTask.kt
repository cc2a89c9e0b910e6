/*
 * Runnable that shows the second entry of the fragment's songList in its lyric view, title label
 * and cover image.
 */
package app.recorder.result

import android.widget.TextView
import app.image.loadImageFromNetwork
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R
import com.ss.android.ex.ui.widget.RoundImageView

class SongTitleUpdateTask(
    private val fragment: AudioRecorderFragment
) : Runnable {
    override fun run() {
        // Index 1 is read, so a list with fewer than two songs leaves the views unchanged.
        if (fragment.songList.size >= 2) {
            fragment.updateLyricView(fragment.songList[1])
            fragment.requireView().findViewById<TextView>(R.id.tvRecorderTitle)?.text = fragment.songList[1].name
            fragment.requireView().findViewById<RoundImageView>(R.id.rivRecorderCover)?.loadImageFromNetwork(fragment.songList[1].coverImageUrl, 0, placeholder = R.drawable.audio_player_default_cover)
        }
    }
}
