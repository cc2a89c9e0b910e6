/*
 * Toggles the intro text of an ExCollapsibleTextView on click, swaps the arrow icon and tells an
 * optional fold listener the new state: true after hiding, false after showing.
 */
package app.ui.widget.listener

import android.view.View
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.widget.ExCollapsibleTextView

class CollapsibleClickListener(private val collapsibleTextView: ExCollapsibleTextView) : View.OnClickListener {


    override fun onClick(v: View) {
        // Any state other than visible, including a missing tvIntro, takes the expanding branch
        // and reports unfolded.
        if (collapsibleTextView.tvIntro?.getVisibility() == View.VISIBLE) {
            collapsibleTextView.tvIntro?.setVisibility(View.GONE)
            collapsibleTextView.ivCollapsible?.setImageResource(R.drawable.collapsible_textview_arrow_down)
            if (collapsibleTextView.foldStateChangedListener != null) {
                collapsibleTextView.foldStateChangedListener!!.onFoldStateChanged(true)
            }
        } else {
            collapsibleTextView.tvIntro?.setVisibility(View.VISIBLE)
            collapsibleTextView.ivCollapsible?.setImageResource(R.drawable.collapsible_textview_arrow_up)
            if (collapsibleTextView.foldStateChangedListener != null) {
                collapsibleTextView.foldStateChangedListener!!.onFoldStateChanged(false)
            }
        }

    }

}
