package app.player.lyric

import com.ss.android.ex.exsong.lyric.LyricView

/**
 * Tells the lyric click listener which line was tapped last, if any.
 */
class LyricClickRunnable(private val view: LyricView) : Runnable {
    override fun run() {
        val index = view.findClickLyricIndex()
        if (index >= 0) {
            view.listener?.onLyricClick(index)
        }
    }
}
