/*
 * Passes a tap on the play button to the menu view listener's onMvClick.
 */
package app.mine.more

import android.view.View
import com.ss.android.ex.mine.MineMoreMenuView

class PlayClickListener(private val menuView: MineMoreMenuView) : View.OnClickListener {

  override fun onClick(v: View) {
    menuView.listener.onMvClick()
  }
}
