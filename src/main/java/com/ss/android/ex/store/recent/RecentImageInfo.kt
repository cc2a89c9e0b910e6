/*
 * Serializable name and URL pair for an image, used for covers in recent-play records.
 */
package com.ss.android.ex.store.recent

import java.io.Serializable

data class RecentImageInfo(
        var name: String,
        var url: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -7135493961950453374L
    }
}
