/*
 * Sets the blurred bitmap as the item view's background on the UI thread.
 */
package app.mine.works.list.player

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

class BlurBitmapSetter(val task: BlurImageTask, private val bitmap: Bitmap?) : Runnable {

    override fun run() {
        // Skips the bitmap if the view now carries another URL.
        if (task.callback.itemView.tag == task.imageUrl) {
            task.callback.itemView.background = BitmapDrawable(task.callback.itemView.context.resources, bitmap)
        }
    }
}
