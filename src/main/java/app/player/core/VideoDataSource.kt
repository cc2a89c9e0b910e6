/*
 * Resolves the fetch API for one video id through VideoApiClient, passing its current cache flag.
 */
package app.player.core

import com.ss.ttvideoengine.DataSource

class VideoDataSource(val videoId: String, var cacheEnabled: Boolean) : DataSource {

    private var fetcher: VideoApiClient = VideoApiClient()

    override fun apiForFetcher(map: MutableMap<String, String>?, key: Int): String? {
        // a missing map is reported and passed on as null
        val params = try {
            // The cast checks only that the object is a Map; key and value types are not checked
            // at runtime.
            map as Map<String, String>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return fetcher.fetchApi(videoId, params, cacheEnabled)
    }
}
