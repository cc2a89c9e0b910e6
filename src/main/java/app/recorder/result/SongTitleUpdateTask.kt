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
        // Index 1 is read below, so a list of fewer than two songs leaves the lyrics, title and
        // cover unchanged.
        if (AudioRecorderFragment.getSongList(fragment).size >= 2) {
            AudioRecorderFragment.invokeUpdateLyricView(fragment, AudioRecorderFragment.getSongList(fragment)[1])
            fragment.requireView().findViewById<TextView>(R.id.tvRecorderTitle)?.text = AudioRecorderFragment.getSongList(fragment)[1].name
            fragment.requireView().findViewById<RoundImageView>(R.id.rivRecorderCover)?.loadImageFromNetwork(AudioRecorderFragment.getSongList(fragment)[1].coverImageUrl, 0, placeholder = R.drawable.audio_player_default_cover)
        }
    }
}
