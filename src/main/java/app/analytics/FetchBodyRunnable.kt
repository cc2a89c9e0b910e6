/*
 * Runnable that fetches a URL on the thread that runs it, wraps the body in a LyricInfo, and posts
 * the result to the UI thread through ResultDispatchRunnable.
 */
package app.analytics

import app.ellaza.rx.ExApi
import app.player.lyric.LyricInfo
import com.ss.android.ex.apputil.ExAppUtil

class FetchBodyRunnable(
    private val url: String,
    val callback: (LyricInfo) -> Unit
) : Runnable {

    override fun run() {
        val response = ExApi.network.get(url, false)
        var body: String? = null
        if (null != response) {
            body = response.body()
        }
        // A null response or a null body becomes an empty string.
        val result = LyricInfo(body ?: "")
        ExAppUtil.runOnUiThread(ResultDispatchRunnable(this, result))
    }
}
