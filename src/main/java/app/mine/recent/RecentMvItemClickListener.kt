/*
 * Click listener bound to one MV row that opens the fragment's more menu with that row's position
 * and recent-play info.
 */
package app.mine.recent

import android.view.View
import com.ss.android.ex.mine.recent.MineRecentMvFragment

class RecentMvItemClickListener(fragment: MineRecentMvFragment, position: Int, data: RecentItem) : View.OnClickListener {

    private val mFragment: MineRecentMvFragment = fragment
    private val mPosition: Int = position
    private val mData: RecentItem = data

    override fun onClick(v: View?) {
        mFragment.showMoreMenu(mPosition, mData.info)
    }
}
