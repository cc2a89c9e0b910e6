/*
 * Opens the share view from the menu, using the menu view's activity, share info and callback.
 */
package app.mine.more

import android.view.View
import com.ss.android.ex.mine.MineMoreMenuView

class ShareClickListener(private val menuView: MineMoreMenuView) : View.OnClickListener {

  override fun onClick(v: View) {
    menuView.transToShowShareView(
        menuView.activity,
        menuView.shareInfo,
        menuView.callback
    )
  }
}
