/*
 * Opens the song fragment's more menu for the clicked row with its position and collection info.
 */
package app.mine.favorite

import android.view.View
import com.ss.android.ex.mine.favorite.MineFavoriteSongFragment

class FavoriteSongClickListener(
    private val fragment: MineFavoriteSongFragment,
    private val position: Int,
    private val data: FavoriteItem
) :
    View.OnClickListener {

  override fun onClick(v: View) {
    fragment.showMoreMenu(position, data.info)
  }
}
