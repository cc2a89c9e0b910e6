/*
 * Binds recent list rows and handles taps on them. Position 0 on the song tab is treated as the
 * play-all row, and every other row is passed to the fragment.
 */
package app.mine.recent

import android.view.View
import android.widget.TextView
import app.card.listener.CardBinder
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.recent.MineRecentListFragment
import com.ss.android.ex.ui.list.ExListItemViewHolder

class RecentListItemAdapter(private val mFragment: MineRecentListFragment) : CardBinder<RecentItem>() {

    override fun onItemClick(data: RecentItem, position: Int, view: View) {
        if (MineRecentListFragment.isSongTab(mFragment) && position == 0) {
            // Tapping the play-all row plays the presenter's whole item list instead of opening
            // that row's item.
            MineRecentListFragment.getPresenter(mFragment).playAll()
            return
        }
        mFragment.onItemClick(data, position, view)
    }

    override fun bind(holder: ExListItemViewHolder, data: RecentItem, position: Int) {
        if (MineRecentListFragment.isSongTab(mFragment) && position == 0) {
            val playAllTitle = StringBuilder(mFragment.resources.getString(R.string.common_text_play_all))
            // The total count goes inside full-width parentheses after the play-all label, for
            // example label（12）.
            playAllTitle.append("（")
                .append(MineRecentListFragment.getTotalCount(mFragment))
                .append("）")

            (holder.findCachedView<View>(R.id.itemPlayAllTitle) as TextView).text = playAllTitle.toString();
            return
        }
        mFragment.bindItem(holder, data, position)
    }

}
