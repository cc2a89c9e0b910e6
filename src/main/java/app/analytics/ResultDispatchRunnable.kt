/*
 * Delivers a fetched LyricInfo to the owning FetchBodyRunnable's callback when run.
 */
package app.analytics

import app.player.lyric.LyricInfo

class ResultDispatchRunnable(
    private val owner: FetchBodyRunnable,
    private val result: LyricInfo
) : Runnable {

    override fun run() {
        owner.callback.invoke(result)
    }
}
