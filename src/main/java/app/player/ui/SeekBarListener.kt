package app.player.ui

import android.widget.SeekBar
import app.player.PlayerController
import com.ss.android.ex.audioplayer.AudioPlayerActivity

class SeekBarListener(val activity: AudioPlayerActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    activity.seeking = true
}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.seeking = false
        // The division assumes a bar maximum of 1000: progress 500 seeks to half the song's duration.
        PlayerController.getAudioPlayer().seekToFraction(seekBar.progress.toFloat() / 1000)
    }
}
