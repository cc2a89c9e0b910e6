package app.mine.playback

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.RelativeLayout
import com.ss.android.ex.mine.R

/**
 * Posted to layContent from the blur worker so the background is set on the UI thread. A blur that
 * finishes late is dropped.
 */
class BlurBackgroundPoster (private val task: BlurBitmapTask, private val blurredBitmap: Bitmap) : Runnable {
    override fun run() {
        val relLayoutContent = task.callback.loader.activity.findViewById<RelativeLayout>(R.id.layContent)
        val tag = relLayoutContent.tag
        // only apply if the layout still shows the image this blur was made for
        if (tag == task.videoTag) {
            relLayoutContent.background = BitmapDrawable(relLayoutContent.context.resources, blurredBitmap)
        }
    }
}
