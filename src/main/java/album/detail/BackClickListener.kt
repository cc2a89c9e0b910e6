/*
 * A click listener that calls the activity's requestSongs; it does not finish the activity.
 */
package album.detail

import android.view.View
import com.ss.android.ex.album.detail.AlbumDetailActivity

class BackClickListener(private val activity: AlbumDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.requestSongs()
    }
}
