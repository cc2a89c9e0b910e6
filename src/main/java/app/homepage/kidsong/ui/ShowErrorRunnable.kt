/*
 * Switches the kid song page to its error state: ends the refresh as failed, hides the refresh
 * layout, shows the error layout and wires its retry button.
 */
package app.homepage.kidsong.ui

import android.view.View
import android.widget.TextView
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.kidsong.KidSongFragment
import com.ss.android.ex.ui.irecyclerview.ExSmartRefreshLayout

/** 显示错误提示的 Runnable */
internal class ShowErrorRunnable(val fragment: KidSongFragment) : Runnable {
    override fun run() {
        fragment.finishRefresh(false)
        fragment.requireView().findViewById<ExSmartRefreshLayout>(R.id.refreshLayout)
            .visibility = View.GONE
        fragment.requireView().findViewById<View>(R.id.errorLayout).visibility = View.VISIBLE
        val errorLayout = fragment.requireView().findViewById<View>(R.id.errorLayout)
        // Each run sets a new RetryClickListener, which replaces any previous one, so repeated
        // errors don't stack handlers.
        errorLayout.findViewById<TextView>(R.id.btnNetError).setOnClickListener(
            RetryClickListener(this)
        )
    }
}
