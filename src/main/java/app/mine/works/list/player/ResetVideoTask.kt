/*
 * Runnable that, when run, updates the given holder's progress with false passed as the flag.
 */
package app.mine.works.list.player

import com.ss.android.ex.mine.works.workvideo.VideoPlayViewHolder

class ResetVideoTask(private val holder: VideoPlayViewHolder) : Runnable {

    override fun run() {
        VideoPlayViewHolder.updateProgressOf(holder, false)
    }
}
