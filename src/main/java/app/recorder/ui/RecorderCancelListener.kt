/*
 * Asks the fragment to show its quit dialog, passing false, whenever the bound view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderCancelListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showQuitDialog(false)
    }
}
