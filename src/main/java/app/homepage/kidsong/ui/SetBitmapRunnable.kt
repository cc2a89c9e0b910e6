/*
 * Sets the blurred bitmap on the owning BlurBackgroundRunnable's target view; it runs through
 * targetView.post.
 */
package app.homepage.kidsong.ui

import android.graphics.Bitmap

/** 将模糊后的位图设置到目标视图 */
internal class SetBitmapRunnable(val owner: BlurBackgroundRunnable, val bitmap: Bitmap) : Runnable {
    override fun run() {
        owner.targetView.setImageBitmap(bitmap)
    }
}
