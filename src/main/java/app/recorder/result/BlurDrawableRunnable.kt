/*
 * Blurs the bitmap shown in the fragment's ivBackground view and posts it to the given ImageView's
 * queue. There, SetBlurBackgroundRunnable makes it the background of ivBlur.
 */
package app.recorder.result

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import app.util.BlurUtils
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R

class BlurDrawableRunnable constructor(val imageView: ImageView, val fragment: AudioRecorderFragment) :
    Runnable {
    override fun run() {
        val rootView = fragment.rootView
        val ivBackground = rootView?.findViewById<ImageView>(R.id.ivBackground)
        val backgroundDrawable = ivBackground?.drawable
        // Nothing happens if the root view, ivBackground or its drawable is missing, or if the
        // drawable is not a BitmapDrawable.
        if (backgroundDrawable is BitmapDrawable) {
            val blurBitmap = BlurUtils.blur(imageView.context, backgroundDrawable.bitmap, 0.1f, 20f, true)
            imageView.post(SetBlurBackgroundRunnable(this, blurBitmap))
        }
    }
}
