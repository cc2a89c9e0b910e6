/*
 * Close handler that hides the lead-login view, records the closing on the LeadLoginView class,
 * and then calls the optional onViewGone callback.
 */
package app.analytics

import android.view.View
import com.ss.android.ex.center.LeadLoginView

class LeadLoginCloseListener(
    private val leadLoginView: LeadLoginView
) : View.OnClickListener {

    override fun onClick(v: View) {
        leadLoginView.visibility = View.GONE
        LeadLoginView.setViewHasClosed(true)
        val callback = leadLoginView.onViewGone
        callback?.invoke()
    }
}
