/*
 * Blurs the loaded bitmap off the main thread, then hands the result back for display.
 */
package app.mine.works.list.player

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.util.BlurUtils

class BlurImageTask(val callback: BlurImageCallback, val drawable: Drawable, val imageUrl: String?) : Runnable{
    override fun run() {
        val bitmap = BlurUtils.blur(callback.itemView.context, (drawable as BitmapDrawable).bitmap)
        // View.post queues the setter on the UI thread, where the view may be changed.
        callback.itemView.post(BlurBitmapSetter(this, bitmap))
    }

}
