/*
 * Click handler that resets the fragment's recording views, re-enables preview scrolling and
 * reports a click-again event with 3 and the class id.
 */
package app.recorder.ui

import android.view.View
import app.analytics.ClickEventReporter
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

internal class RecordPreviewClickListener(
    private val fragment: VideoRecorderFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.resetRecordingViews()
        // Because of the ?. here, a missing view or control skips this step instead of throwing.
        fragment.view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)
            ?.allowScroll(true)
        ClickEventReporter.reportClickAgain(3, fragment.clazzId.toString())
    }
}
