/*
 * Click handler for the vertical recorder that calls the fragment directly, with no presenter call
 * and no view changes of its own.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalCloseClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Delegates entirely to the fragment's exitRecorder.
        fragment.exitRecorder()
    }
}
