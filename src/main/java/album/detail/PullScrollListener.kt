/*
 * Allows pulling only while the activity's mVerticalOffset is zero or below; pull progress and
 * reset events are ignored.
 */
package album.detail

import com.ss.android.ex.album.detail.AlbumDetailActivity
import com.ss.android.ex.ui.widget.PullScrollLayout

class PullScrollListener(private val activity: AlbumDetailActivity) : PullScrollLayout.OnPullScrollListener {
    override fun canPull(): Boolean {
        return activity.mVerticalOffset <= 0
    }

    override fun onPull(offset: Int) {}

    override fun onReset() {}
}
