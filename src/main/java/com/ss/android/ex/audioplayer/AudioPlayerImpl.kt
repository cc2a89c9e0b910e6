/*
 * Singleton implementation of the audio player entry points: it opens the music or lesson player
 * screen, loads and uploads the two server playlists, and builds the playback notification. Every
 * public launch overload first switches CurrentSongProvider into music or lesson mode, then may
 * replace the playlist or find or insert a song and set the play index, and finally resolves a
 * router intent and starts the activity. init is expected to run first. It registers the
 * notification runnable, fetches the playlists, installs a PlayerBridge and registers a receiver
 * for the actions that the notification's collect and close buttons broadcast.
 * updateCustomNotification reads the provider's current mode to decide which controls appear and
 * which screen a tap opens.
 */
package com.ss.android.ex.audioplayer

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import app.account.AccountFacade
import app.autodispose.ExAppContext
import app.ellaza.rx.ExApi
import app.player.PlayerPendingIntents
import app.player.playlist.CurrentSongProvider
import app.player.ui.PlayerBridge
import app.player.ui.RegisterNotificationRunnable
import app.sdk.GsonUtils
import app.log.AppLogger
import app.video.LightCoursePlayListItemReq
import app.video.SingPlayListItemReq
import router.Router

import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.exsong.songlist.SongList
import com.ss.android.ex.homepage.api.HomePageApi
import com.tt.ellaza.V1GetLightCoursePlayList.GetLightCoursePlayListRequest
import com.tt.ellaza.V1GetLightCoursePlayList.LightCoursePlayListData
import com.tt.ellaza.V1GetSingPlayList.GetSingPlayListRequest
import com.tt.ellaza.V1GetSingPlayList.SingPlayListData
import com.tt.ellaza.V1UpdateLightCoursePlayList.UpdateLightCoursePlayListRequest
import com.tt.ellaza.V1UpdateSingPlayList.UpdateSingPlayListRequest

import service.lookup.resolveService

object AudioPlayerImpl: AudioPlayerApi {

    /**
     * Tag passed to every AppLogger call in this object.
     */
    const val TAG = "AudioPlayerImpl"
    /**
     * Request code for the notification's content PendingIntent. With FLAG_UPDATE_CURRENT,
     * rebuilding the notification with an equal launch intent updates the same pending intent
     * instead of creating another one.
     */
    const val ACTIVITY_REQUEST_CODE = 1001

    /**
     * Lets Java callers reach the singleton through a static getInst().
     */
    @JvmStatic
    fun getInst(): AudioPlayerImpl = this

    /**
     * Leaves the playlist and index untouched, so the player opens on whatever CurrentSongProvider
     * already holds and honours the caller's autoPlay.
     */
    override fun launchAudioPlayer(context: Context, autoPlay: Boolean, fromPosition: String) {
        CurrentSongProvider.switchToMusicMode()
        launchMusicPlayerActivity(context, autoPlay, fromPosition)
    }

    /**
     * The list is replaced before the index is set, so playIndex refers to the new list. The
     * private Int overload then always starts with autoPlay true.
     */
    override fun launchAudioPlayer(context: Context, beanList: List<SongBean?>, albumId: Long, playIndex: Int, fromPosition: String) {
        CurrentSongProvider.switchToMusicMode()
        CurrentSongProvider.setPlayList(beanList, albumId)
        val playFromIndex: Int = playIndex
        launchAudioPlayer(context, playFromIndex, fromPosition)
    }

    /**
     * A song that is already in the list is played at its existing index. Otherwise it is inserted
     * at the front and played from 0. For example, with list [A, B] and song C, indexOfSong
     * returns -1, the list becomes [C, A, B] and index 0 plays C.
     */
    override fun launchAudioPlayer(context: Context, bean: SongBean, fromPosition: String) {
        CurrentSongProvider.switchToMusicMode()
        val index: Int  = CurrentSongProvider.indexOfSong(bean)
        if (index >= 0) {
            launchAudioPlayer(context, index, fromPosition)
        }
        else {
            CurrentSongProvider.insertSong(bean, 0)
            launchAudioPlayer(context, 0, fromPosition)
        }
    }

    override fun init(context: Context) {
        // Registration of the notification runnable is posted to the UI thread rather than run
        // inline.
        ExAppUtil.runOnUiThread(RegisterNotificationRunnable)
        // The song list is keyed by device id, so it is requested whether or not the user is
        // logged in.
        initSongList()
        if (AccountFacade.isLogin) {
            // The section list is keyed by the account's user id, so it is only requested for a
            // logged-in user.
            initSectionList()
        }
        // The bridge is installed before initForLoggedInUser runs.
        CurrentSongProvider.setPlayerBridge(PlayerBridge())
        if (AccountFacade.isLogin) {
            CurrentSongProvider.initForLoggedInUser()
        }

        // These action strings must match the ones createBroadcastIntent puts on the notification
        // buttons, or taps on collect and close reach no receiver.
        val filter = IntentFilter()
        filter.addAction("action_collect_music")
        filter.addAction("action_close_player")
        context.registerReceiver(AudioPlayerReceiver(), filter)
    }

    /**
     * Lesson counterpart of launchAudioPlayer(context, autoPlay, fromPosition). It switches to
     * lesson mode and keeps the current list and index.
     */
    override fun launchLessonPlayer(context: Context, autoPlay: Boolean, fromPosition: String) {
        CurrentSongProvider.switchToLessonMode()
        launchLessonPlayerActivity(context, autoPlay, fromPosition)
    }

    /**
     * As with the music overload, the list is set before the index, and playback then starts with
     * autoPlay true.
     */
    override fun launchLessonPlayer(context: Context, beanList: List<SongBean?>, albumId: Long, playIndex: Int, fromPosition: String) {
        CurrentSongProvider.switchToLessonMode()
        CurrentSongProvider.setPlayList(beanList, albumId)
        val playFromIndex: Int = playIndex
        launchLessonPlayer(context, playFromIndex, fromPosition)
    }

    /**
     * Same find-or-insert-at-front rule as the music overload, applied in lesson mode.
     */
    override fun launchLessonPlayer(context: Context, bean: SongBean, fromPosition: String) {
        CurrentSongProvider.switchToLessonMode()
        val index = CurrentSongProvider.indexOfSong(bean)
        if (index >= 0) {
            launchLessonPlayer(context, index, fromPosition)
        }
        else {
            CurrentSongProvider.insertSong(bean, 0)
            launchLessonPlayer(context, 0, fromPosition)
        }
    }

    /**
     * Told apart from the public overloads by its Int second parameter. It sets the index and
     * re-enters the public overload with autoPlay true.
     */
    private fun launchLessonPlayer(context: Context, playIndex: Int, fromPosition: String) {
        CurrentSongProvider.setPlayIndex(playIndex)
        launchLessonPlayer(context, true, fromPosition)
    }

    private fun launchAudioPlayer(context: Context, playIndex: Int, fromPosition: String) {
        CurrentSongProvider.setPlayIndex(playIndex)
        launchAudioPlayer(context, true, fromPosition)
    }

    /**
     * When the router yields no intent, the launch is silently skipped. The slide-in transition is
     * applied only when the context is an Activity, because overridePendingTransition exists only
     * there.
     */
    private fun launchMusicPlayerActivity(context: Context, autoPlay: Boolean, fromPosition: String) {
        val intent = musicPlayerIntent(context, autoPlay, fromPosition)
        if (intent != null) {
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.bottom_in, 0)
            }
        }
    }

    private fun launchLessonPlayerActivity(context: Context, autoPlay: Boolean, fromPosition: String) {
        val intent = lessonPlayerIntent(context, autoPlay, fromPosition)
        if (intent != null) {
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.bottom_in, 0)
            }
        }
    }

    /**
     * The extras auto_play and enter_from are read by the player screen. FLAG_ACTIVITY_NEW_TASK is
     * added for non-Activity contexts, which covers the application context that
     * updateCustomNotification passes in.
     */
    private fun musicPlayerIntent(context: Context, autoPlay: Boolean, fromPosition: String): Intent? {
        val builder = Router.buildRoute(context, "//audioPlayer/musicPlayer")
        builder.putBoolean("auto_play", autoPlay)
        builder.putString("enter_from", fromPosition)
        val intent = builder.buildIntent()
        intent?.let { if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        return intent
    }

    /**
     * Same construction as musicPlayerIntent, but for the lesson player route.
     */
    private fun lessonPlayerIntent(context: Context, autoPlay: Boolean, fromPosition: String): Intent? {
        val builder = Router.buildRoute(context, "//audioPlayer/lessonPlayer")
        builder.putBoolean("auto_play", autoPlay)
        builder.putString("enter_from", fromPosition)
        val intent = builder.buildIntent()
        intent?.let { if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        return intent
    }

    /**
     * Fetches the saved sing playlist for this device. A response counts as success only when
     * errNo is 0 and data is non-null. Server errors and transport errors are only logged, nothing
     * is retried, and the provider keeps its previous song list.
     */
    private fun initSongList() {
        val getSingPlayListRequest = GetSingPlayListRequest()
        getSingPlayListRequest.userId = ExAppContext.getDeviceId()
        ExApi.createEmptyCall().getSingPlayList(getSingPlayListRequest)
            .subscribe({
                if (it.errNo == 0 && it.data != null) {
                    parseSongList(it.data!!)
                }
                else {
                    AppLogger.w(TAG,"GetSingPlayListRequest server error")
                }
            }, {
                AppLogger.w(TAG, "GetSingPlayListRequest error: ${it.message}")
            })
    }

    /**
     * Fetches the light-course playlist for the logged-in user. Failures are handled the same way
     * as in initSongList, so a failed fetch leaves the section list unchanged.
     */
    private fun initSectionList() {
        val getLightCoursePlayListRequest = GetLightCoursePlayListRequest()
        getLightCoursePlayListRequest.userId = AccountFacade.userIdStr
        ExApi.createEmptyCall().getLightCoursePlayList(getLightCoursePlayListRequest)
            .subscribe({
                if (it.errNo == 0 && it.data != null) {
                    parseSectionList(it.data!!)
                }
                else {
                    AppLogger.w(TAG,"GetSingPlayListRequest server error")
                }
            }, {
                AppLogger.w(TAG, "GetSingPlayListRequest error: ${it.message}")
            })
    }

    /**
     * Turns server items into SongBeans, dropping null entries and mapping vid to mediaId and
     * lessonId to chapterId. Null items produce an empty SongList that still carries
     * lightCourseId, so the provider's section list is replaced even then.
     */
    internal fun parseSectionList(data: LightCoursePlayListData) {
        val list = mutableListOf<SongBean>()
        data.items?.let {
            for (item in it) {
                if (item == null) continue

                val songBean = SongBean(
                    resourceId = item.resourceId,
                    mediaId = item.vid,
                    name = item.name,
                    coverImageUrl = item.coverUrl,
                    chapterId = item.lessonId
                )
                list.add(songBean)
            }
        }

        val songList = SongList(list, data.lightCourseId)
        CurrentSongProvider.setSectionList(songList)
    }

    /**
     * Same conversion for sing items, carrying lrcUrl instead of a chapter id. The result is
     * stored as the song list under albumId.
     */
    internal fun parseSongList(data: SingPlayListData) {
        val list = mutableListOf<SongBean>()
        data.items?.let {
            for (item in it) {
                if (item == null) continue

                val songBean = SongBean(
                        resourceId = item.resourceId,
                        mediaId = item.vid,
                        name = item.name,
                        coverImageUrl = item.coverUrl,
                        lrcUrl = item.lrcUrl
                )
                list.add(songBean)
            }
        }

        val songList = SongList(list, data.albumId)
        CurrentSongProvider.setSongList(songList)
    }

    /**
     * Sends the course playlist back to the server. Each entry keeps only resourceId and
     * chapterId, and the items are serialized to a JSON string field, so an empty list is sent as
     * "[]". The call is fire-and-forget: an errNo other than 0 or an error is logged, and callers
     * get no result.
     */
    fun uploadSectionList(beanList: List<SongBean>, albumId: Long) {
        val updateCourseMusicListRequest = UpdateLightCoursePlayListRequest()
        updateCourseMusicListRequest.userId = AccountFacade.userIdStr
        updateCourseMusicListRequest.lightCourseId = albumId
        val items = mutableListOf<LightCoursePlayListItemReq>()
        for (songBean in beanList) {
            items.add(LightCoursePlayListItemReq(songBean.resourceId, songBean.chapterId))
        }
        updateCourseMusicListRequest.items = GsonUtils.toJson(items)
        ExApi.createEmptyCall().updateLightCoursePlayList(updateCourseMusicListRequest)
            .subscribe({
                if (it.errNo != 0) {
                    AppLogger.w(TAG,"V1UpdateLightCoursePlayList server error")
                }
            }, {
                AppLogger.w(TAG, "V1UpdateLightCoursePlayList error: ${it.message}")
            })
    }

    /**
     * Sing counterpart of uploadSectionList. It is keyed by device id instead of user id and sends
     * only resourceIds.
     */
    fun uploadSongList(beanList: List<SongBean>, albumId: Long) {
        val updateMusicListRequest = UpdateSingPlayListRequest()
        updateMusicListRequest.userId = ExAppContext.getDeviceId()
        updateMusicListRequest.albumId = albumId
        val items = mutableListOf<SingPlayListItemReq>()
        for (songBean in beanList) {
            items.add(SingPlayListItemReq(songBean.resourceId))
        }
        updateMusicListRequest.items = GsonUtils.toJson(items)
        ExApi.createEmptyCall().updateSingPlayList(updateMusicListRequest)
            .subscribe({
                if (it.errNo != 0) {
                    AppLogger.w(TAG, "V1UpdateSingPlayList server error")
                }
            }, {
                AppLogger.w(TAG, "V1UpdateSingPlayList error: ${it.message}")
            })
    }

    /**
     * Builds the expanded and collapsed custom views from the given state and returns a new
     * Notification. Because the play and pause targets and the icons are fixed at build time, it
     * has to be called again whenever any of the arguments changes.
     */
    fun updateCustomNotification(isPlayListEmpty: Boolean, currentSongName: String?, coverBmp: Bitmap?, isFavorite: Boolean, isPlaying: Boolean): Notification {
        val notifyView = RemoteViews(ExAppContext.getPackageName(), R.layout.audio_music_notification_view)
        val notifyViewSmall = RemoteViews(ExAppContext.getPackageName(), R.layout.audio_music_notification_view_small)
        val builder: NotificationCompat.Builder

        var notification: Notification
        // Posted on the channel id given here, which must exist on the device for the notification
        // to show on Android 8 and later.
        builder = NotificationCompat.Builder(ExAppContext.getContext(), "ex_song_sdk_audio_player_channel")
                .setContentTitle(if (isPlayListEmpty) ExAppContext.getString(R.string.exs_app_name) else currentSongName)
                .setContentText(ExAppContext.getString(R.string.exs_app_name))
                .setOngoing(isPlaying)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)

        notification = builder.build()

        // An empty playlist shows the app name as the title. Otherwise currentSongName is used as
        // passed, even when it is null.
        notifyView.setTextViewText(R.id.tvMusicTitle, if (isPlayListEmpty) ExAppContext.getString(R.string.exs_app_name) else currentSongName)
        notifyViewSmall.setTextViewText(R.id.tvMusicTitle, if (isPlayListEmpty) ExAppContext.getString(R.string.exs_app_name) else currentSongName)
        if (isPlaying) {
            notifyView.setImageViewResource(R.id.ivPlayState, R.drawable.mini_player_pause)
            notifyViewSmall.setImageViewResource(R.id.ivPlayState, R.drawable.mini_player_pause)
        }
        else {
            notifyView.setImageViewResource(R.id.ivPlayState, R.drawable.mini_player_play)
            notifyViewSmall.setImageViewResource(R.id.ivPlayState, R.drawable.mini_player_play)
        }

        // The expanded and collapsed layouts use separately sized collect icons.
        if (isFavorite) {
            notifyView.setImageViewResource(R.id.ivFavorite, R.drawable.icon_notification_collect)
            notifyViewSmall.setImageViewResource(R.id.ivFavorite, R.drawable.icon_notification_collect_small)
        }
        else {
            notifyView.setImageViewResource(R.id.ivFavorite, R.drawable.icon_notification_uncollect)
            notifyViewSmall.setImageViewResource(R.id.ivFavorite, R.drawable.icon_notification_uncollect_small)
        }

        // The favorite button is shown only in music mode. INVISIBLE keeps its space in the layout
        // in lesson mode.
        if (CurrentSongProvider.isMusicMode()) {
            notifyView.setViewVisibility(R.id.ivFavorite, View.VISIBLE)
            notifyViewSmall.setViewVisibility(R.id.ivFavorite, View.VISIBLE)
        }
        else {
            notifyView.setViewVisibility(R.id.ivFavorite, View.INVISIBLE)
            notifyViewSmall.setViewVisibility(R.id.ivFavorite, View.INVISIBLE)
        }
        // Next, previous, play or pause, and favorite are wired only when there is something to
        // play. Close is wired in every case.
        if (!isPlayListEmpty) {
            notifyView.setOnClickPendingIntent(R.id.ivPlayNext, PlayerPendingIntents.nextPendingIntent())
            notifyView.setOnClickPendingIntent(R.id.ivPlayPre, PlayerPendingIntents.lastPendingIntent())
            // The button targets pause while playing and play otherwise, matching the icon chosen
            // above.
            notifyView.setOnClickPendingIntent(R.id.ivPlayState, if (isPlaying) PlayerPendingIntents.pausePendingIntent() else PlayerPendingIntents.playPendingIntent())
            notifyView.setOnClickPendingIntent(R.id.ivFavorite, createBroadcastIntent("action_collect_music"))

            notifyViewSmall.setOnClickPendingIntent(R.id.ivPlayNext, PlayerPendingIntents.nextPendingIntent())
            notifyViewSmall.setOnClickPendingIntent(R.id.ivPlayPre, PlayerPendingIntents.lastPendingIntent())
            notifyViewSmall.setOnClickPendingIntent(R.id.ivPlayState, if (isPlaying) PlayerPendingIntents.pausePendingIntent() else PlayerPendingIntents.playPendingIntent())
            notifyViewSmall.setOnClickPendingIntent(R.id.ivFavorite, createBroadcastIntent("action_collect_music"))
        }

        notifyView.setOnClickPendingIntent(R.id.ivClose, createBroadcastIntent("action_close_player"))
        notifyViewSmall.setOnClickPendingIntent(R.id.ivClose, createBroadcastIntent("action_close_player"))

        // An empty playlist opens the main activity through service lookup, which may yield null.
        // Otherwise the player screen for the current mode opens with autoPlay false and an empty
        // enter_from.
        val launchIntent = if (isPlayListEmpty) {
            val homePageApi = HomePageApi::class.resolveService()
            homePageApi?.getMainActivityIntent(ExAppContext.getContext())
        }
        else {
            if (CurrentSongProvider.isMusicMode()) {
                musicPlayerIntent(ExAppContext.getContext(), false, "")
            }
            else {
                lessonPlayerIntent(ExAppContext.getContext(), false, "")
            }
        }

        // Without a bitmap, the cover view keeps whatever image the layout defines.
        if (coverBmp != null) {
            notifyView.setImageViewBitmap(R.id.ivCover, coverBmp)
            notifyViewSmall.setImageViewBitmap(R.id.ivCover, coverBmp)
        }

        // One pending intent serves the root of both layouts and the notification body. When there
        // is no launch intent, tapping does nothing.
        if (launchIntent != null) {
            val pendingIntent = PendingIntent.getActivity(ExAppContext.getContext(), ACTIVITY_REQUEST_CODE, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            notifyView.setOnClickPendingIntent(R.id.audio_music_rootview, pendingIntent)
            notifyViewSmall.setOnClickPendingIntent(R.id.audio_music_rootview, pendingIntent)
            builder.setContentIntent(pendingIntent)
        }

        // The custom views are set on the builder and then assigned again on the built
        // notification's fields.
        builder.setCustomBigContentView(notifyView)
        builder.setContent(notifyViewSmall)
        notification = builder.build()
        notification.bigContentView = notifyView
        notification.contentView = notifyViewSmall

        return notification
    }

    /**
     * Creates a broadcast restricted to this app's package for the receiver that init registers.
     * All buttons share request code 2, but their intents differ by action, so collect and close
     * resolve to distinct pending intents.
     */
    private fun createBroadcastIntent(action: String): PendingIntent {
        val intent = Intent(action)
        intent.setPackage(ExAppContext.getPackageName())
        return PendingIntent.getBroadcast(ExAppContext.getContext(), 2, intent, 0)
    }

}
