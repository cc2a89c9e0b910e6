/*
 * Click handler that stops the presenter's camera body detection, detaches the fragment's layout
 * listener from the body detection image, hides the body detection view and then calls
 * enterVideoRecorderPage(false).
 */
package app.recorder.ui

import android.view.View
import android.widget.ImageView
import com.ss.android.ex.videorecorder.R
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class BodyDetectionHideClickListener(
    private val fragment: VideoRecorderFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.stopCameraBodyDetect()
        // The !! throws if the fragment has no view or either view is missing.
        fragment.view?.findViewById<ImageView>(R.id.ivBodyDetection)!!
            .removeOnLayoutChangeListener(fragment.layoutChangeListener)
        fragment.view?.findViewById<View>(R.id.bodyDetectionView)!!.visibility = View.GONE
        fragment.presenter?.enterVideoRecorderPage(false)
    }
}
