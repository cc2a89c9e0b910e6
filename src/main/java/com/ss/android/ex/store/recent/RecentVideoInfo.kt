/*
 * Serializable video details attached to a recent-play record; unlike that record, every field
 * here is non-null.
 */
package com.ss.android.ex.store.recent

import java.io.Serializable

data class RecentVideoInfo(
        var videoId: String,
        var coverPic: RecentImageInfo,
        var duration: Long,
        var videoName: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 2443853062094346749L
    }
}
