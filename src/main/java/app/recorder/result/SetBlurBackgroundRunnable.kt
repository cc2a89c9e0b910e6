/*
 * Applies the blurred bitmap produced by BlurDrawableRunnable to the fragment's ivBlur view and
 * makes that view visible; it runs from the target ImageView's queue.
 */
package app.recorder.result

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import com.ss.android.ex.audiorecorder.R

class SetBlurBackgroundRunnable constructor(private val outer: BlurDrawableRunnable, private val blurBitmap: Bitmap) : Runnable {
    override fun run() {
        // Each lookup goes through fragment.view, so nothing changes once the fragment's view is
        // gone.
        val ivBlur = outer.fragment.view?.findViewById<ImageView>(R.id.ivBlur)
        if (ivBlur != null) {
            ivBlur.setBackground(BitmapDrawable(outer.imageView.context.resources, blurBitmap))
        }
        val ivBlurFinal = outer.fragment.view?.findViewById<ImageView>(R.id.ivBlur)
        if (ivBlurFinal != null) {
            ivBlurFinal.visibility = View.VISIBLE
        }
    }

}
