/*
 * Serializable record of one recently played resource: ids, type, optional name, optional video
 * and cover details, and two boolean flags.
 */
package com.ss.android.ex.store.recent

import java.io.Serializable

data class RecentPlayInfo(
        // 播放的 userId
        var userId: Long,
        var resourceId: Long,
        var type: Int,
        var name: String?,
        var theme: String,
        var videoInfo: RecentVideoInfo?,
        var coverImgIfo: RecentImageInfo?,
        var colleted: Boolean,
        var hasVideo: Boolean
) : Serializable {
    /**
     * With a fixed UID, stored instances stay readable while field changes remain compatible.
     */
    companion object {
        private const val serialVersionUID = -3267884178506414070L
    }
}
