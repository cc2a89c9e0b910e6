/*
 * Runnable that passes the stored song's coverImageUrl to the floating controller's
 * updateCoverImage when run.
 */
package app.analytics

import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.exsong.songlist.SongBean

class FloatingCoverUpdater(
    private val controller: FloatingControllerView,
    private val songBean: SongBean
) : Runnable {

    override fun run() {
        controller.updateCoverImage(songBean.coverImageUrl)
    }
}
