/*
 * Turns each decoded frame buffer into a Bitmap and adds it to the shared bitmaps list. When a
 * frame's pts matches the last entry of timestamps, the whole list is handed to view.showFrames.
 */
package app.video.recorder

import android.graphics.Bitmap
import video.bridge.ByteBufferFrameHandler
import app.log.AppLogger
import java.nio.ByteBuffer

class FrameCollector(
    private val bitmaps: MutableList<Bitmap>,
    private val timestamps: IntArray,
    private val listener: VideoRecorderPresenter,
    private val videoPath: String
) : ByteBufferFrameHandler {
    override fun onFrame(buffer: ByteBuffer?, width: Int, height: Int, pts: Int): Boolean {
        AppLogger.d(listener.tag, "processFrame: $width, $height, $pts")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        // Rewinding to 0 makes copyPixelsFromBuffer read from the start, since it copies from the
        // buffer's current position.
        buffer?.position(0)
        bitmap.copyPixelsFromBuffer(buffer)
        bitmaps.add(bitmap)
        // Completion depends on an exact pts match with the final timestamp. If that frame never
        // arrives, showFrames is not called.
        if (pts == timestamps[timestamps.size - 1]) {
            AppLogger.d(listener.tag, "processFrame: end")
            listener.view.showFrames(bitmaps)
        }
        return true
    }
}
