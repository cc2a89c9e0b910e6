/*
 * Serializable list card for one video; only hasCollected is mutable, so the collected state can
 * be toggled in place.
 */
package com.ss.android.ex.videoplayer.model

import ex.ui.list.card.CardItem
import java.io.Serializable

class VideoListItem(
    val songResourceId: Long,
    val coverImage: String?,
    val mediaId: String?,
    val title: String?,
    val theme: String?,
    val duration: Long,
    var hasCollected: Boolean
) : CardItem(), Serializable
