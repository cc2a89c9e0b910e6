/*
 * Runnable that, when run, shows the given holder's loading view through VideoPlayViewHolder.
 */
package app.mine.works.list.player

import com.ss.android.ex.mine.works.workvideo.VideoPlayViewHolder

class ReleaseVideoTask(private val holder: VideoPlayViewHolder) : Runnable {

    override fun run() {
        VideoPlayViewHolder.showLoadingViewOf(holder)
    }
}
