/*
 * Click handler for the vertical recorder that opens the fragment's quit dialog, passing false.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical

internal class VerticalBackClickListener(
    private val fragment: VideoRecorderFragmentVertical,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showQuitDialog(false)
    }
}
