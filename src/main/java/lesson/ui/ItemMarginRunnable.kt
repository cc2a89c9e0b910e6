/*
 * When run, gives a collapsible text view an 8 dp bottom margin, converted to pixels.
 */
package lesson.ui

import android.view.ViewGroup
import app.util.ScreenUtil
import com.ss.android.ex.ui.widget.ExCollapsibleTextView

class ItemMarginRunnable(private val itemView: ExCollapsibleTextView) : Runnable {

    override fun run() {
        val layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
            bottomMargin = ScreenUtil.dpToPx(8f)
        }
        // Reassigning the params makes the view apply the new margin; null params are written back
        // unchanged.
        itemView.layoutParams = layoutParams
    }
}
