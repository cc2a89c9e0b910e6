/*
 * Asks the vertical fragment's presenter to start the preview whenever the bound view is clicked.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalStartClickListener(private val vertical: VideoRecorderFragmentVertical) : View.OnClickListener {

    override fun onClick(v: View) {
        vertical.presenter?.startPreview()
    }
}
