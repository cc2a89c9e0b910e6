/*
 * Shows the upload panel on the UI thread, using the blurred strip from BlurBackgroundRunnable as
 * its background and the compile text as its description.
 */
package app.recorder.result

import android.graphics.Bitmap

import com.ss.android.ex.audiorecorder.R

class ShowCompilingRunnable constructor(private val blurBitmap: Bitmap, private val outer: BlurBackgroundRunnable) : Runnable {
    override fun run() {
        // Nothing is shown if the fragment has lost its activity by the time this runs.
        if (outer.fragment.activity != null) {
            outer.fragment.uploadPanel?.show()
            outer.fragment.uploadPanel?.setBlurBackground(blurBitmap)
            outer.fragment.uploadPanel?.setDescriptionRes(R.string.recorder_compile)
        }
    }
}
