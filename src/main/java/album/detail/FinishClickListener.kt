/*
 * A click listener that finishes the activity, closing the album detail screen.
 */
package album.detail

import android.view.View
import com.ss.android.ex.album.detail.AlbumDetailActivity

class FinishClickListener(
        private val activity: AlbumDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
