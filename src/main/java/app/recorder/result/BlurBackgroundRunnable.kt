/*
 * Builds a blurred image of the screen strip that the upload panel covers and hands it to
 * ShowCompilingRunnable on the UI thread, which shows the panel with that image as its background.
 * Nothing happens when the fragment has no root view.
 */
package app.recorder.result

import app.util.BlurUtils
import app.util.ScreenUtil
import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R

class BlurBackgroundRunnable constructor(val fragment: AudioRecorderFragment) : Runnable {
    override fun run() {
        val rootView = fragment.rootView
        if (rootView != null) {
            // With a 1920-pixel long side and a 300-pixel panel, the captured strip starts at y =
            // 1620 and spans the full short side.
            val panelHeight = rootView.resources.getDimensionPixelOffset(R.dimen.recorder_upload_panel_height)
            // capture the bottom strip of the screen covered by the upload panel
            val screenBitmap = BlurUtils.blurView(rootView, 0, ScreenUtil.getScreenLongSide() - panelHeight, ScreenUtil.getScreenShortSide(), panelHeight)
            val blurBitmap = BlurUtils.blur(rootView.context, screenBitmap, 0.1f, 20f, true)
            // The panel changes are posted to the UI thread instead of being made here.
            ExAppUtil.runOnUiThread(ShowCompilingRunnable(blurBitmap, this))
        }
    }
}
