/*
 * On tap, asks the fragment's presenter to pause the video editor preview. If there is no
 * presenter, the tap is ignored.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.VideoRecorderFragment

class ShootClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.presenter?.pauseVideoEditorPreview()
    }
}
