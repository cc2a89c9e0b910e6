package app.recorder.result

import android.widget.ImageView

import app.common.extensions.setInvisible
import com.ss.android.ex.audiorecorder.R

class ReListenRunnable constructor(private val dialog: ResultDialog) : Runnable {
    override fun run() {
        // Back to state 0, so the next action click starts playback again.
        dialog.setPlaybackStateStatic(0)
        val progress = dialog.getProgressView()
        if (progress != null) {
            progress.setInvisible()
        }
        val ivReListen = dialog.findViewById<ImageView>(R.id.ivReListen)
        ivReListen.setImageResource(R.drawable.icon_recorder_resing)
        // The player stops only after the UI is reset.
        dialog.mediaPlayer.stop()
    }
}
