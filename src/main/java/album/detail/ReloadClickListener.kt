/*
 * Retries the album load on click by calling the presenter's loadAlbumInfo again.
 */
package album.detail

import android.view.View
import com.ss.android.ex.album.detail.AlbumDetailActivity

class ReloadClickListener(private val activity: AlbumDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.albumDetailPresenter.loadAlbumInfo()
    }
}
