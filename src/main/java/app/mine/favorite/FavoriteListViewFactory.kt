/*
 * Chooses row layouts for the favorite list: on the song tab, position 0 gets the play-all layout
 * and every other row gets the fragment's item layout.
 */
package app.mine.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.favorite.MineFavoriteListFragment
import com.ss.android.ex.ui.list.ExListItemAdapter

class FavoriteListViewFactory(
    private val fragment: MineFavoriteListFragment,
    private val context: Context
) : ExListItemAdapter.ItemViewFactory {

  override fun createView(parent: ViewGroup, viewType: Int): View {
    return when(viewType) {
      VIEW_TYPE_PLAY_ALL -> LayoutInflater.from(context).inflate(
          R.layout.item_list_play_all, parent, false
      )
      else -> LayoutInflater.from(context).inflate(fragment.getItemLayoutRes(), parent, false)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Must agree with the play-all check in FavoriteItemListener, or row 0 would be bound against
    // a layout without itemPlayAllTitle.
    return if (fragment.isSongTab() && position == 0) {
      VIEW_TYPE_PLAY_ALL
    } else {
      VIEW_TYPE_NORMAL_ITEM
    }
  }

  companion object {
    private const val VIEW_TYPE_PLAY_ALL = 0
    private const val VIEW_TYPE_NORMAL_ITEM = 1
  }
}
