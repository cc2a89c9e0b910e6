/*
 * Sends a topic tag click on: tag id 0 only refreshes the fragments, and any other id goes to the
 * activity's age filter.
 */
package app.homepage.album.listener

import com.ss.android.ex.homepage.album.AlbumListActivity
import com.ss.android.ex.homepage.album.TopicTagLayout

class TopicTagSelectListener(private val activity: AlbumListActivity) : TopicTagLayout.OnItemClickCallback {

    override fun onItemClick(tagId: Int) {
        if (tagId == 0) {
            activity.refreshFragments()
        } else {
            activity.applyAgeFilter(tagId)
        }
    }
}
