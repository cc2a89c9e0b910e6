/*
 * On tap, stops scrolling in the frames preview view and then asks the presenter to prepare the
 * video upload.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

class PreviewControlClickListener(
        val fragment: VideoRecorderFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If the fragment has no view or lacks this view, the scroll lock is skipped silently, but
        // the upload step still runs.
        fragment.view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)
                ?.allowScroll(false)
        fragment.presenter?.prepareVideoUpload()
    }
}
