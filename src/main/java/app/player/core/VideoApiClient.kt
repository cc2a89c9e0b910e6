package app.player.core

import android.net.Uri
import net.ixredor.util.HostSetting

/**
 * Builds the URL the video engine fetches a video's play URLs from: the app's video info API (on
 * the API host) for the video id, with the engine's own query values added.
 */
class VideoApiClient {

    fun fetchApi(videoId: String, params: Map<String, String>?, cacheEnabled: Boolean): String? {
        if (videoId.isEmpty()) {
            return null
        }
        val builder = Uri.parse(HostSetting.apiBaseUrl() + VIDEO_INFO_PATH).buildUpon()
            .appendQueryParameter("video_id", videoId)
        params?.forEach { (key, value) ->
            if (key != "video_id") {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build().toString()
    }

    private companion object {
        const val VIDEO_INFO_PATH = "/api/main/clazz/v1/video_info_brow/"
    }
}
