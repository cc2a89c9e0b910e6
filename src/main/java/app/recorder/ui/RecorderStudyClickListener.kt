/*
 * On click, has the presenter prepare recording, then reports a start-record event with the class
 * name, the class id as text and the source "study".
 */
package app.recorder.ui

import android.view.View
import app.analytics.ClickEventReporter
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class RecorderStudyClickListener(private val fragment: VideoRecorderFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter?.prepareRecording()
        // The event is reported even when no presenter is set.
        ClickEventReporter.reportStartRecord(
            fragment.clazzName, fragment.clazzId.toString(), "study"
        )
    }
}
