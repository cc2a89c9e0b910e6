/*
 * Forwards a click on a recent-song row to the fragment's more menu, passing the row's position
 * and its item's info.
 */
package app.mine.recent

import android.view.View
import com.ss.android.ex.mine.recent.MineRecentSongFragment

class RecentSongClickListener(
    private val fragment: MineRecentSongFragment,
    val position: Int,
    private val data: RecentItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showMoreMenu(position, data.info)
    }
}
