/*
 * Opens the lesson link page for a song row's class id, tagged with the song detail course entry
 * source; rows without song content do nothing.
 */
package album.detail

import android.view.View
import com.ss.android.ex.album.detail.AlbumDetailActivity
import router.Router

class CourseLinkClickListener(
        private val activity: AlbumDetailActivity,
        private val data: AlbumItemData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        data.content?.singerContent?.let {
            Router.route(activity, "//lesson/link")
                    .putLong("resource_id", it.singerClazzId)
                    .putString("enter_from", "song_detail_course")
                    .open()
        }
    }
}
