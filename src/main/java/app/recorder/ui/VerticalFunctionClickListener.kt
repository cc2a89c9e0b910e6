/*
 * Exits the recorder through the vertical fragment whenever the bound view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalFunctionClickListener(private val vertical: VideoRecorderFragmentVertical) : View.OnClickListener {

    override fun onClick(v: View) {
        vertical.exitRecorder()
    }
}
