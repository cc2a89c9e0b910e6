/*
 * Triggers a presenter refresh on click, which is ignored while a load is running.
 */
package app.mine.favorite

import android.view.View
import com.ss.android.ex.mine.favorite.MineFavoriteListFragment

class FavoriteRefreshClickListener(private val fragment: MineFavoriteListFragment) : View.OnClickListener {

  override fun onClick(v: View) {
    fragment.getPresenter().refresh()
  }
}
