/*
 * Runs the music player screen on top of AudioPlayerActivity by filling in its layout, seek-thumb
 * and song-state hooks. Song callbacks switch the follow-sing, lesson, MV and collect views, and
 * store the fetched lyric in lyricData, which is pushed to lrcView only while the lyric area is
 * visible. A rotating cover and a note animation follow the play state: they pause when the user
 * switches to lyrics and resume on the way back if playback is running. A local broadcast receiver
 * is registered in onPostCreate and unregistered in onDestroy, and plays the collect or uncollect
 * segment of ivCollect when a collect response arrives.
 */
package com.ss.android.ex.audioplayer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.account.AccountFacade
import app.analytics.CommonCenterNetworkHelper
import app.player.PlayerController
import app.player.lyric.LyricInfo
import app.player.playlist.CurrentSongProvider
import app.player.ui.CollectToggler
import app.player.ui.LyricAreaShowRunnable
import app.player.ui.MusicCollectCallback
import app.player.ui.MusicLinkSpan
import app.player.ui.MusicTouchListener
import app.prefs.recent.RecentPlayManager
import app.util.ScreenUtil
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick

import router.Router

import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.videoplayer.api.VideoPlayerApi

import kotlinx.android.synthetic.main.activity_music_player.*

import service.lookup.resolveService

class MusicPlayerActivity : AudioPlayerActivity() {
    /**
     * Null until initPlayerViews runs, so every use goes through a safe call and does nothing
     * before then.
     */
    private var coverRotateAnimator: ObjectAnimator? = null
    /**
     * Holds the last lyric delivered by the fetch in onSongDeleted, so showing the lyric area
     * later can render it without fetching again.
     */
    private var lyricData: LyricInfo? = null
    /**
     * Public so code holding this activity can read and write the touch coordinates; nothing in
     * this class reads them.
     */
    var lastTouchX: Float = 0f
    var lastTouchY: Float = 0f
    var downX: Float = 0f
    var downY: Float = 0f
    /**
     * One listener instance, built with this activity, handles touches on both the cover area and
     * the lyric area.
     */
    private val coverTouchListener = MusicTouchListener(this)
    private val musicPlayerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            // Only the collect-response action is handled; a missing extra reads as false, which
            // plays the uncollect segment.
            if (ACTION_COLLECT_MUSIC_RESPONSE == intent.action) {
                val isCollected = intent.getBooleanExtra(EXTRA_IS_COLLECTED, false)
                playCollectAnimation(isCollected)
            }
        }
    }
    var playbackPosition : Long = 0
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun getListMode(): Int {
        return 0
    }

    override fun isBackToHomeEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_player
    }

    override fun getSeekThumbRes(): Int {
        return R.drawable.icon_audio_player_progress_note
    }

    override fun initPlayerViews() {
        // 封面旋转动画
        coverRotateAnimator = ObjectAnimator.ofFloat(ivSongCover, "rotation", 0F, 360F).apply {
            // 24 * 1000 = 24000 ms, so one turn takes 24 seconds.
            duration = 24 * 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        layCoverArea.setOnTouchListener(coverTouchListener)
        layLyricArea.setOnTouchListener(coverTouchListener)
    }

    override fun initEmptyView() {
        layTitle.ivBack.setImageResource(R.drawable.icon_close_page_to_bottom)

        // The marquee scrolls only on a single-line TextView that is selected; a repeat limit of
        // -1 makes it scroll forever.
        layTitle.tvTitle.setSingleLine()
        layTitle.tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        layTitle.tvTitle.marqueeRepeatLimit = -1
        layTitle.tvTitle.isSelected = true
    }

    override fun initDataViews() {
        val size = resources.getDimension(R.dimen.text_size_18)
        // Both paints share size, font, anti-aliasing and fake bold, and differ only in colour:
        // colorPrimary here and audioPlayerColorLyric below.
        val paint = TextPaint().apply {
            color = ContextCompat.getColor(this@MusicPlayerActivity, R.color.colorPrimary)
            typeface = ScreenUtil.getFont(this@MusicPlayerActivity, R.font.font)
            isAntiAlias = true
            isFakeBoldText = true
            textSize = size
        }
        val textPaintWhite = TextPaint().apply {
            color = ContextCompat.getColor(this@MusicPlayerActivity, R.color.audioPlayerColorLyric)
            typeface = ScreenUtil.getFont(this@MusicPlayerActivity, R.font.font)
            isAntiAlias = true
            isFakeBoldText = true
            textSize = size
        }
        lrcView.setTextPaint(paint, textPaintWhite, false)
    }

    override fun onSongRemoved(songBean: SongBean) {
        // A null or empty accompanyMediaId hides the follow-sing button. Otherwise its click
        // handler is set again on every call: it opens the recorder route for this song if the
        // user is logged in, and the login screen if not.
        if (TextUtils.isEmpty(songBean.accompanyMediaId)) {
            ivFollowSing.gone()
        } else {
            ivFollowSing.visible()
            ivFollowSing.throttleClick {
                if (AccountFacade.isLogin) {
                    val route = Router.buildRoute(this@MusicPlayerActivity, "//audioRecorder/audioRecorder")
                    route.withLongParam("resource_id", songBean.resourceId)
                    route.withStringParam("enter_from", "play_page")
                    route.open()
                } else {
                    LoginApi::class.resolveService()?.launchLogin(ivFollowSing.context)
                }
            }
        }
    }

    override fun onSongAdded(songBean: SongBean) {
        // vMid shows only when both items show. For example, lessonId 5 with hasMV false shows
        // tvLesson and hides tvMV and vMid.
        if (songBean.lessonId > 0 && songBean.hasMV) {
            vMid.visibility = View.VISIBLE
        } else {
            vMid.visibility = View.GONE
        }
        if (songBean.lessonId > 0) {
            tvLesson.visibility = View.VISIBLE
        } else {
            tvLesson.visibility = View.GONE
        }
        if (songBean.hasMV) {
            tvMV.visibility = View.VISIBLE
        } else {
            tvMV.visibility = View.GONE
        }
    }

    override fun onSongPrepared(songBean: SongBean) {
        // Resets the range to the full 0..1 so the progress set below is not clamped by an earlier
        // playCollectAnimation range. 0.4 is the end frame of the collect segment and 1.0 the end
        // frame of the uncollect segment.
        ivCollect.setMinAndMaxProgress(0.0f, 1.0f)
        // 收藏状态
        if (songBean.songCollected) {
            ivCollect.progress = 0.4f
        } else {
            ivCollect.progress = 1.0f
        }
    }

    override fun onSongDeleted(songBean: SongBean) {
        // 更新当前播放的歌词
        CommonCenterNetworkHelper.fetchLyric(songBean.lrcUrl) {
            lyricData = it
            if (layLyricArea.visibility == View.VISIBLE) {
                lrcView.updateLyric(lyricData, 0)
            }
        }
    }

    override fun onEmptyStateChanged(empty: Boolean) {
        // The empty state clears the title, hides the lyric and lesson/MV areas, shows the tip and
        // swaps in the disabled collect icon. The non-empty branch restores only the lesson/MV
        // area and the collect icons.
        if (empty) {
            showSongName("")
            layLyricArea.visibility = View.GONE
            layLessonAndMV.visibility = View.GONE
            showEmptyListTip()
            ivCollect.visibility = View.INVISIBLE
            ivCollectDisable.visibility = View.VISIBLE
        } else {
            layLessonAndMV.visibility = View.VISIBLE
            ivCollect.visibility = View.VISIBLE
            ivCollectDisable.visibility = View.INVISIBLE
        }
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // A paused animator resumes from its current angle; otherwise start() begins from 0
            // degrees.
            if (coverRotateAnimator?.isPaused == true) {
                coverRotateAnimator?.resume()
                lavCoverNote.resumeAnimation()
            } else {
                coverRotateAnimator?.start()
                lavCoverNote.playAnimation()
            }
        } else {
            coverRotateAnimator?.pause()
            lavCoverNote.pauseAnimation()
        }
    }

    override fun onProgressSeeked(currentTime: Long) {
        // Seeking moves the lyrics only while they are visible; onClickCover syncs them to the
        // player position when they are shown.
        if (layLyricArea.visibility == View.VISIBLE) {
            lrcView.updateLyric(lyricData, currentTime)
        }
    }

    override fun onSongDataLoaded(songBean: SongBean) {
        // A null theme is stored as an empty string.
        RecentPlayManager.addSong(songBean.name, songBean.resourceId, songBean.theme ?: "", songBean.songCollected, songBean.hasMV)
    }

    fun showEmptyListTip() {
        val endStr = getString(R.string.audio_player_empty_play_list)
        val span = SpannableString(endStr)
        // The link span covers characters 10 to 13 of the string resource, so that string must be
        // at least 14 characters long, or setSpan throws.
        span.setSpan(MusicLinkSpan(this), 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod makes the span's link clickable in the TextView.
        tvEmptyListTip.movementMethod = LinkMovementMethod.getInstance()
        tvEmptyListTip.text = span
    }

    override fun showSongName(songName: String?) {
        layTitle.tvTitle.text = songName
    }


    // 点击封面切换到歌词显示
    fun onClickCover(view: View) {
        // Pauses only when the animator exists and is not already paused.
        if (coverRotateAnimator?.isPaused == false) {
            coverRotateAnimator?.pause()
            lavCoverNote.pauseAnimation()
        }
        // The cover fades out and is hidden, the lyric area is shown by the runnable 100 ms later,
        // and the lyrics are synced at once to PlayerController.position.
        layCoverArea.startAnimation(AnimationUtils.loadAnimation(this@MusicPlayerActivity, R.anim.cover_alpha_out))
        layCoverArea.visibility = View.GONE
        layLyricArea.postDelayed(LyricAreaShowRunnable(this), 100)
        lrcView.updateLyric(lyricData, PlayerController.position)
    }

    fun onClickLyric(view: View) {
        // Resumes the cover animations only if playback is running, so a paused song keeps a still
        // cover.
        if (PlayerController.isPlaying()) {
            coverRotateAnimator?.resume()
            lavCoverNote.resumeAnimation()
        }
        layCoverArea.visibility = View.VISIBLE
        layLyricArea.visibility = View.GONE
    }

    fun onClickLesson(view: View) {
        // 点击课程
        CurrentSongProvider.getCurrentSong()?.let {
            val route = Router.buildRoute(this@MusicPlayerActivity, "//lesson/link")
            route.withLongParam("resource_id", it.lessonId)
            route.withStringParam("enter_from", "audio_player_course")
            route.open()
        }
    }

    fun onClickMV(view: View) {
        CurrentSongProvider.getCurrentSong()?.let {
            VideoPlayerApi::class.resolveService()?.launchSingleVideoPlayer(this, it, "audio_player_mv")
        }
    }

    fun onClickCollect(view: View) {
        // The toggle is bound to autoDisposable, and its result is handled by MusicCollectCallback
        // built with this activity.
        CollectToggler.toggleCollect(this, autoDisposable, MusicCollectCallback(this))
    }

    override fun onDestroy() {
        // Cancels both animations and removes the receiver before super.onDestroy, which pairs
        // with the registration in onPostCreate.
        coverRotateAnimator?.cancel()
        lavCoverNote.cancelAnimation()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(musicPlayerReceiver)
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val intentFilter = IntentFilter(ACTION_COLLECT_MUSIC_RESPONSE)
        LocalBroadcastManager.getInstance(this).registerReceiver(musicPlayerReceiver, intentFilter)
    }

    fun playCollectAnimation(play: Boolean) {
        // Collecting plays 0 to 0.4 and uncollecting plays 0.75 to 1.0, so the frames between 0.4
        // and 0.75 are never played here.
        if (play) {
            ivCollect.setMinAndMaxProgress(0.0f, 0.4f)
            ivCollect.playAnimation()
        } else {
            ivCollect.setMinAndMaxProgress(0.75f, 1.0f)
            ivCollect.playAnimation()
        }
    }

    companion object {
        /**
         * The receiver matches this literal action, so the collect response has to be broadcast
         * locally with the same string and with the boolean extra below.
         */
        private const val ACTION_COLLECT_MUSIC_RESPONSE = "action_collect_music_response"
        private const val EXTRA_IS_COLLECTED = "extra_is_collected"
    }

}
