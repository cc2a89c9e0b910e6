/*
 * Blurs a loaded bitmap off the main thread. It then posts BlurBackgroundPoster to the layContent
 * view, which sets the background on the UI thread only if the layout's tag still matches this
 * task's videoTag.
 */
package app.mine.playback

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import app.util.BlurUtils
import com.ss.android.ex.mine.R

class BlurBitmapTask (val callback: BlurLoadCallback, val drawable: Drawable, val videoTag: String?) : Runnable {
    override fun run() {
        // The cast holds because BlurLoadCallback schedules this task only for a BitmapDrawable.
        val blurredBitmap = BlurUtils.blur(
            callback.loader.activity.findViewById<RelativeLayout>(R.id.layContent).context,
            (drawable as BitmapDrawable).bitmap
        )

        callback.loader.activity.findViewById<RelativeLayout>(R.id.layContent).post(
            BlurBackgroundPoster(this, blurredBitmap)
        )
    }
}
