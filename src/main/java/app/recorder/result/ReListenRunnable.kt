/*
 * Returns the result dialog to its not-playing state: the playback state goes back to 0, the
 * progress view is hidden, the re-listen icon is reset and the player is stopped.
 */
package app.recorder.result

import android.widget.ImageView

import app.view.extensions.invisible
import com.ss.android.ex.audiorecorder.R

class ReListenRunnable constructor(private val dialog: ResultDialog) : Runnable {
    override fun run() {
        // State 0 makes ActionStateClickListener call startPlay on the next click.
        dialog.playbackState = 0
        val progress = dialog.cpvProgress
        if (progress != null) {
            progress.invisible()
        }
        val ivReListen = dialog.findViewById<ImageView>(R.id.ivReListen)
        ivReListen.setImageResource(R.drawable.icon_recorder_resing)
        dialog.exMediaPlayerManager.stop()
    }
}
