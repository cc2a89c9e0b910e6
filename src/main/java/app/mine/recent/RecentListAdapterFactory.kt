/*
 * Creates row views for the recent list. On the song tab, position 0 gets the play-all layout, and
 * every other row uses the layout the fragment supplies.
 */
package app.mine.recent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.recent.MineRecentListFragment
import com.ss.android.ex.ui.list.ExListItemAdapter

/**
 * View type ids that getItemViewType returns and createView switches on.
 */
private const val TYPE_PLAY_ALL = 0
private const val TYPE_NORMAL = 1

class RecentListAdapterFactory(private val mFragment: MineRecentListFragment, private val mContext: Context)
    : ExListItemAdapter.ItemViewFactory {

    override fun createView(parent: ViewGroup, viewType: Int): View =
        when (viewType) {
            TYPE_PLAY_ALL -> {
                LayoutInflater.from(mContext).inflate(R.layout.item_list_play_all, parent, false)
            }
            else -> {
                // Any view type other than TYPE_PLAY_ALL falls back to the fragment's item layout.
                LayoutInflater.from(mContext).inflate(mFragment.getItemLayoutId(), parent, false)
            }
        }

    override fun getItemViewType(position: Int): Int {
        if (MineRecentListFragment.isSongTab(mFragment) && position == 0) {
            return TYPE_PLAY_ALL
        }

        return TYPE_NORMAL
    }
}
