/*
 * Binds favorite list rows and routes their clicks. On the song tab, row 0 is a play-all header:
 * its title shows the total count and its click plays every loaded item. All other rows are bound
 * and handled by the fragment.
 */
package app.mine.favorite

import android.view.View
import android.widget.TextView
import app.card.listener.CardBinder
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.favorite.MineFavoriteListFragment
import com.ss.android.ex.ui.list.ExListItemViewHolder

class FavoriteItemListener(private val fragment: MineFavoriteListFragment) : CardBinder<FavoriteItem>() {

  override fun onItemClick(data: FavoriteItem, position: Int, view: View) {
    if (fragment.isSongTab() && position == 0) {
      fragment.getPresenter().playAll()
    } else {
      fragment.onItemClick(data, position, view)
    }
  }

  override fun bind(holder: ExListItemViewHolder, data: FavoriteItem, position: Int) {
    // Row 0 here carries no collection entry of its own; for example, a total of 12 gives the
    // play-all title followed by （12）.
    if (fragment.isSongTab() && position == 0) {
      (holder.findCachedView(R.id.itemPlayAllTitle) as TextView).text =
          StringBuilder(fragment.resources.getString(R.string.common_text_play_all))
            .append("（")
            .append(fragment.getTotalCount())
            .append("）")
            .toString()
    } else {
      fragment.bindItem(holder, data, position)
    }
  }

}
