/*
 * Caches the view's top margin and sets mOffset to 2% of mHeight.
 */
package app.ui.sound

import android.view.ViewGroup
import com.ss.android.ex.ui.sound.ExAnimTextView

class AnimTextOffsetRunnable(private val view: ExAnimTextView) : Runnable {
    override fun run() {
        // The layout params must be MarginLayoutParams, or the cast throws. For example, mHeight
        // 500 gives an mOffset of 10.
        view.mMarginTop = (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        view.mOffset = (view.mHeight * 0.02).toInt()
    }
}
