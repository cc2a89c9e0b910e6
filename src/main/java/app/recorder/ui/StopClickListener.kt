/*
 * On tap, asks the fragment's presenter to play the video editor preview. If there is no
 * presenter, the tap is ignored.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

class StopClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter?.playVideoEditorPreview()
    }
}
