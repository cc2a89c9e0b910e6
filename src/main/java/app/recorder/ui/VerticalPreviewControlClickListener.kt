/*
 * On click, locks scrolling on the frames preview control, then asks the presenter to prepare
 * video upload. VerticalDismissResumeListener later turns scrolling back on.
 */
package app.recorder.ui

import android.view.View
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragmentVertical
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView

internal class VerticalPreviewControlClickListener(private val vertical: VideoRecorderFragmentVertical) : View.OnClickListener {

    override fun onClick(v: View?) {
        vertical.view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)
            ?.allowScroll(false)
        vertical.presenter?.prepareVideoUpload()
    }
}
