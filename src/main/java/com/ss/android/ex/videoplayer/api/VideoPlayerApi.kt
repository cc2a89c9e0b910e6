/*
 * Declares the service contract for opening a single-video player, with one overload per kind of
 * source record; implementations are looked up through the IService mechanism.
 */
package com.ss.android.ex.videoplayer.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService
import com.ss.android.ex.exsong.songlist.SongBean
import com.tt.ellaza.Common

interface VideoPlayerApi : IService {
    fun launchSingleVideoPlayer(
        context: Context,
        singerContentStruct: Common.SingerContentStruct?,
        fromPosition: String
    )

    fun launchSingleVideoPlayer(
        context: Context,
        userCollectionInfo: Common.UserCollectionInfo,
        fromPosition: String
    )

    /**
     * Unlike the other overloads, this one takes no fromPosition argument.
     */
    fun launchSingleVideoPlayer(
        context: Context,
        userWork: Common.UserWork
    )

    fun launchSingleVideoPlayer(
        context: Context,
        songBean: SongBean?,
        fromPosition: String
    )
}
