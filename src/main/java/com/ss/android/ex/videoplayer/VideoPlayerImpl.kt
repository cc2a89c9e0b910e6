/*
 * Turns four different content records into a VideoListItem and opens the same single-video-player
 * route with it under "video_card_item". The three overloads that take an entry source also pass
 * it as "enter_from". The UserWork overload instead marks the launch as coming from the user's own
 * works and passes an audit flag. Missing nested fields become null strings or zero ids and
 * durations rather than errors.
 */
package com.ss.android.ex.videoplayer

import android.content.Context

import app.video.SingerContentChecks

import router.Router

import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.videoplayer.api.VideoPlayerApi
import com.ss.android.ex.videoplayer.model.VideoListItem
import com.tt.ellaza.Common.SingerContentStruct
import com.tt.ellaza.Common.UserCollectionInfo
import com.tt.ellaza.Common.UserWork

/**
 * @Description : VideoPlayer模块对外提供的路由实现类，各种唤起Video播放路由从这里跳转
 *
 */
object VideoPlayerImpl : VideoPlayerApi {
    override fun launchSingleVideoPlayer(context: Context, singerContentStruct: SingerContentStruct?,
                                         fromPosition: String) {
        // 从公共结构体中一层层的解析出来
        val resourceId = singerContentStruct?.commonParam?.resourceId ?: 0L
        val videoCoverUrl = singerContentStruct?.singerContent?.videoInfo?.coverPic?.url
        val videoId = singerContentStruct?.singerContent?.videoInfo?.videoId
        val videoName = singerContentStruct?.commonParam?.name

        // 主题
        val theme = SingerContentChecks.joinContentTopics(singerContentStruct?.singerContent?.tagNames)
        // 时长
        val duration = singerContentStruct?.singerContent?.videoInfo?.duration ?: 0L
        // video是否已收藏
        val currentVideoCollected = SingerContentChecks.isVideoCollected(singerContentStruct?.singerContent)

        val videoCardItem = VideoListItem(
                resourceId,
                videoCoverUrl,
                videoId,
                videoName,
                theme,
                duration,
                currentVideoCollected)

        Router.buildRoute(context, "//videoPlayer/singleVideoPlayer")
                .put("video_card_item", videoCardItem)
                .putString("enter_from", fromPosition)
                .open()
    }

    override fun launchSingleVideoPlayer(context: Context,
                                         songBean: SongBean?, fromPosition: String) {
        // Here the collected state comes from the bean itself and defaults to false when the bean
        // is null.
        val videoCardItem = VideoListItem(
                songBean?.resourceId ?: 0,
                songBean?.mvCoverImageUrl,
                songBean?.mvMediaId,
                songBean?.name,
                songBean?.theme,
                songBean?.mvDuration ?: 0,
                songBean?.mvCollected ?: false)

        Router.buildRoute(context, "//videoPlayer/singleVideoPlayer")
                .put("video_card_item", videoCardItem)
                .putString("enter_from", fromPosition)
                .open()
    }

    /**
     * Items from a user's collection are always sent as collected, since the last argument is
     * fixed to true.
     */
    override fun launchSingleVideoPlayer(context: Context,
                                           userCollectionInfo: UserCollectionInfo, fromPosition: String) {
        // 收藏的Video
        val videoCardItem = VideoListItem(
                userCollectionInfo.resourceId,
                userCollectionInfo.videoInfo?.coverPic?.url,
                userCollectionInfo.videoInfo?.videoId,
                userCollectionInfo.name,
                userCollectionInfo.theme,
                userCollectionInfo.videoInfo?.duration ?: 0,
                true)

        Router.buildRoute(context, "//videoPlayer/singleVideoPlayer")
                .put("video_card_item", videoCardItem)
                .putString("enter_from", fromPosition)
                .open()
    }

    override fun launchSingleVideoPlayer(context: Context, userWork: UserWork) {
        // Only a reviewStatus of exactly 3 sends audit_unpass as true; any other value sends
        // false.
        val isUnPageAudit = userWork.reviewStatus == 3
        // The work's clazzId fills the resource id slot, the theme is always empty and the item is
        // never marked collected.
        val videoCardItem = VideoListItem(
                userWork.clazzId,
                userWork.recordingVideoInfo?.coverPic?.url, userWork.recordingVideoInfo?.videoId,
                userWork.recordingVideoInfo?.videoName,
                "",
                userWork.recordingVideoInfo?.duration ?: 0,
                false)

        // No enter_from is set on this route, unlike the other three overloads.
        Router.buildRoute(context, "//videoPlayer/singleVideoPlayer")
                .put("video_card_item", videoCardItem)
                .putBoolean("from_my_works", true)
                .putBoolean("audit_unpass", isUnPageAudit)
                .open()
    }

    @JvmStatic
    fun getInst(): VideoPlayerImpl {
        return VideoPlayerImpl
    }
}
