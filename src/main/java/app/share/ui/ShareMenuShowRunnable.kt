/*
 * Rebuilds the share menu when run: it empties the TransShareMenuView, then has ExShareView add
 * the menu items with the right-enter animation, the given share info and the optional callback.
 */
package app.share.ui

import android.app.Activity
import app.share.ShareCallback
import com.ss.android.ex.share.R
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.share.widget.TransShareMenuView

class ShareMenuShowRunnable(
        val view: TransShareMenuView,
        val activity: Activity,
        val shareInfo: ShareInfo,
        val callback: ShareCallback?) : Runnable {
    override fun run() {
        // Clearing first keeps a repeated run from adding a second set of items.
        view.removeAllViews()
        ExShareView.addMenuItems(
                view,
                activity,
                R.anim.bottom_dialog_item_right_enter,
                0,
                shareInfo,
                callback)
    }
}
