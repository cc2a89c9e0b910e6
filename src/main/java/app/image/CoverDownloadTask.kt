/*
 * Runs the blocking download on an executor thread, writes the bitmap or null into the shared
 * reference, then releases the latch captured at construction.
 */
package app.image

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref

class CoverDownloadTask(
    private val resultRef: Ref.ObjectRef<Bitmap?>,
    private val coverUrl: String,
    private val widthPx: Int
) : Runnable {
    private val latch = CoverBitmapLoader.getLatch()

    override fun run() {
        resultRef.element = CoverBitmapLoader.downloadBitmap(coverUrl, widthPx)
        latch.countDown()
    }
}
