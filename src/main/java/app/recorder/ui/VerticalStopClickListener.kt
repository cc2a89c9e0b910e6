/*
 * Click handler that asks the presenter to prepare recording, then reports a start-record event
 * with the class name, the class id as a string and the type "video".
 */
package app.recorder.ui

import android.view.View
import app.analytics.ClickEventReporter
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalStopClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.prepareRecording()
        ClickEventReporter.reportStartRecord(
            fragment.clazzName,
            fragment.clazzId.toString(),
            "video",
        )
    }
}
