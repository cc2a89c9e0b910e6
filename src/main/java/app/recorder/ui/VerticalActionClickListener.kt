/*
 * Switches cameras through the vertical fragment's presenter on each click, and does nothing while
 * no presenter is set.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalActionClickListener(private val vertical: VideoRecorderFragmentVertical) : View.OnClickListener {

    override fun onClick(v: View?) {
        vertical.presenter?.switchCamera()
    }
}
