/*
 * Opens the album fragment's more menu for the clicked row, passing the position and collection
 * info captured when the listener was built.
 */
package app.mine.favorite

import android.view.View
import com.ss.android.ex.mine.favorite.MineFavoriteAlbumFragment

class FavoriteAlbumClickListener(
    private val fragment: MineFavoriteAlbumFragment,
    private val position: Int,
    private val data: FavoriteItem
) : View.OnClickListener {

  override fun onClick(v: View) {
    fragment.showMoreMenu(position, data.info)
  }
}
