/*
 * Plays one audio work whose id comes from the "video_id" extra, and shows the current user's
 * avatar and name, the song cover, title, publish time and scrolling lyric. onCreate fills the
 * user header, asks UserWorkLoader to load the work and starts MediaPlayerManager on the same id.
 * The work's data is applied through the public showSongData and bindUserWork, which fill the
 * views, the lyric and the shared ShareInfo. bindUserWork drops the cached delete sheet so
 * onClickMore rebuilds it with the bound work's id. onStop pauses a playing player, and onStart
 * resumes it only if that pause happened.
 */
package com.ss.android.ex.mine.works

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.analytics.CommonCenterNetworkHelper
import app.analytics.student.StudentInfoReporter
import app.image.loadImageFromNetwork
import app.mine.playback.BlurLoadCallback
import app.mine.playback.LoadImgCallback
import app.mine.playback.PlayClickListener
import app.mine.playback.SongPlayerCallbackHolder
import app.mine.playback.SongPlayerListener
import app.mine.playback.UserWorkLoader
import app.network.adapter.LoginProvider
import app.player.core.MediaPlayerManager
import app.player.lyric.LyricInfo
import app.sdk.DateUtils
import app.sdk.StringUtils
import app.share.SingerUrls
import app.user.UserInfoHolder
import app.util.ScreenUtil
import app.util.ToastUtils
import app.view.extensions.gone
import app.view.extensions.visible

import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.widget.WorksDetailDeleteView
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.tt.ellaza.Common

import kotlinx.android.synthetic.main.activity_mine_song_player.*

/**
 * 歌曲作品播放页面
 */
class MineSongPlayerActivity : BaseActivity() {

    // These accessors give code outside the class read access to private fields, and each call
    // reads the current value, so results change once the work or lyric has loaded.
    companion object {
        fun getCurrentLyric(activity: MineSongPlayerActivity) = activity.currentLyric

        fun getPlayer(activity: MineSongPlayerActivity) = activity.player

        fun getPresenter(activity: MineSongPlayerActivity) = activity.presenter

        fun getVideoId(activity: MineSongPlayerActivity) = activity.videoId
    }

    // Set by the lyric fetch in showSongData and null until that returns.
    private var currentLyric: LyricInfo? = null

    // True only while playback is paused by onStop, so onStart resumes only what the activity
    // itself paused and never overrides a pause made by the user.
    private var pausedForStop = false
    // Created in onCreate and released in onDestroy; every use goes through ?. so calls made
    // before creation are skipped.
    private var player: MediaPlayerManager? = null
    private var deleteView: WorksDetailDeleteView? = null
    private var actionSheet: ActionSheetDialog? = null

    // Null until bindUserWork accepts a work that is not deleted; the delete and share handlers
    // read it.
    private var userWork: Common.UserWork? = null

    private val presenter = UserWorkLoader(this)

    // Empty until onCreate reads the extra; the same id drives loading, playback and the share
    // url.
    private var videoId: String = ""

    // A single instance filled in place by initShareInfo and handed to each share view built in
    // onClickShare.
    private val shareInfo: ShareInfo = ShareInfo()

    private val playerEventListener = SongPlayerListener(this)

    // Created on the first cover load, with the image callback wrapped by BlurLoadCallback.
    private val loadImgCallback by lazy {
        BlurLoadCallback(LoadImgCallback(this))
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun showNetError() {
        layContent.gone()  //隐藏内容布局
        errorLayout.visible()  //显示错误布局
        errorLayout?.findViewById<TextView>(R.id.btnNetError)?.setOnClickListener(PlayClickListener(this))
    }

    private fun initView() {
        val user = UserInfoHolder.userInfo
        // When no user info is held nothing is set here, and the layout's defaults stay.
        user?.run {
            if (TextUtils.isEmpty(avatarUri)) {
                // With no avatar url, sex picks a built-in picture: 1 gives the boy image, 2 the
                // girl image, any other value the generic one.
                when (sex) {
                    /*男*/
                    1 -> {
                        ivUserAvatar.setImageResource(R.drawable.default_avatar_boy)
                    }
                    /*女*/
                    2 -> {
                        ivUserAvatar.setImageResource(R.drawable.default_avatar_girl)
                    }
                    else -> {
                        ivUserAvatar.setImageResource(R.drawable.default_avatar_my)
                    }
                }
            } else {
                ivUserAvatar.loadImageFromNetwork(
                    StringUtils.removeTildeSuffix(avatarUri),
                    placeholder = R.drawable.background_transparent)
            }

            if (TextUtils.isEmpty(enName)) {
                tvUserName.text = resources.getString(R.string.nickname_default)
            } else {
                tvUserName.text = enName
            }
        }

        // Lyric paints are set whether or not user info exists.
        configureLyricPaints()
    }

    override fun isBackToHomeEnabled() = true

    fun onClickClose(v: View) {
        finish()
    }

    fun onClickMore(v: View) {
        // The delete view and its sheet are built on the first tap and reused until a work is bound,
        // which clears them. The work id is 0 if no work has been bound yet.
        if (deleteView == null) {
            deleteView = WorksDetailDeleteView(
                this,
                userWork?.workId ?: 0L,
                autoDisposable,
                { success ->
                    if (success) {
                        // On success the work callback, if the holder still references one, is
                        // told about the removed work before the page closes.
                        userWork?.let { work ->
                            SongPlayerCallbackHolder.callbackRef?.get()?.onWorkClick(work)
                        }
                        ToastUtils.showToastResourceGlobal(R.string.common_text_delete_success)
                        finish()
                    } else {
                        ToastUtils.showToastResourceGlobal(R.string.common_text_delete_fail)
                    }
                    // Reported on both outcomes; with no bound work the id sent is the text
                    // "null".
                    StudentInfoReporter.reportDeleteClick(userWork?.workId.toString(), "audio")
                }
            )
        }

        if (actionSheet == null)
            actionSheet = ActionSheetDialog(
                this,
                deleteView!!,
                true
            )

        actionSheet?.show()
    }

    fun onClickPlayState(v: View) {
        // A null player counts as not playing, so the else branch runs and its resume call is
        // skipped by ?..
        if (player?.isPlaying() == true)
            player?.pause()
        else
            player?.resume()
    }

    fun onClickShare(v: View) {
        // 审核中的作品不能分享
        if (userWork?.reviewStatus == 1 ||
                userWork?.reviewStatus == 0) {
            ToastUtils.showToastResourceGlobal(R.string.mine_works_status_reviewing_tip)
            return
        }
        // A new sheet is built on every tap, unlike the delete sheet, which is cached.
        ActionSheetDialog(
            this,
            ExShareView(this, shareInfo),
            false
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_song_player)
        initView()
        videoId = intent.getStringExtra("video_id")
        presenter.loadUserWork(videoId)
        player = MediaPlayerManager(this, null, "works_audio")
        player?.addListener(playerEventListener)
        // The cache is switched on only for logged-in users, and before the source is set so that
        // it applies to this playback.
        if (LoginProvider.isLogin())
            player?.enableCache()
        // Playback starts at once on the work id, without waiting for the work's data to load.
        player?.setSourceAndStart(
            false, videoId, "")
    }

    override fun onDestroy() {
        player?.release()
        player?.removeListener(playerEventListener)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (pausedForStop) {
            player?.resume()
            pausedForStop = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a playing player is paused here; a player the user already paused stays paused and
        // the flag stays false.
        if (player?.isPlaying() == true) {
            player?.pause()
            pausedForStop = true
        }
    }

    /**
     * 设置歌词样式
     */
    private fun configureLyricPaints() {
        // The two paints share font, anti-aliasing and fake bold and differ only in colour and
        // size; lyricView receives this one first and the smaller one second.
        val currentPaint = TextPaint().apply {
            color = ContextCompat.getColor(
                this@MineSongPlayerActivity,
                R.color.colorPrimaryText
            )
            typeface = ScreenUtil.getFont(
                this@MineSongPlayerActivity,
                R.font.font
            )
            isAntiAlias = true
            isFakeBoldText = true
            textSize = resources.getDimension(R.dimen.text_size_20)
        }

        val subsequentPaint = TextPaint().apply {
            color = ContextCompat.getColor(
                this@MineSongPlayerActivity,
                R.color.colorWhiteAlpha40
            )
            typeface = ScreenUtil.getFont(
                this@MineSongPlayerActivity,
                R.font.font
            )
            isAntiAlias = true
            isFakeBoldText = true
            textSize = resources.getDimension(R.dimen.text_size_14)
        }

        lyricView.setTextPaint(
            currentPaint,
            subsequentPaint,
            false
        )
    }

    fun showSongData(songData: Common.SingerContentStruct) {
        // Cover url, title and lyric url may each be null through the ?. chain.
        ivSongCover.loadImageFromNetwork(
            songData.singerContent?.coverImgInfo?.url,
            callback = loadImgCallback)
        tvSongName.text = songData.commonParam?.name
        // The lyric arrives through a callback; it is kept for the companion accessor and shown
        // from position 0.
        CommonCenterNetworkHelper.fetchLyric(songData.singerContent?.lrcInfo?.url) {
            currentLyric = it
            lyricView.updateLyric(it, 0)
        }
        // The share data comes from the same song data, so shareInfo is complete only after this
        // call.
        initShareInfo(songData)
    }

    fun bindUserWork(userWork: Common.UserWork) {
        // 作品已被删除
        if (userWork.status == 2) {
            ToastUtils.showToastResourceGlobal(R.string.work_deleted_tip)
            finish()
            return
        }
        // The text is the label followed by the creation time as formatted by DateUtils.
        tvPublishTime.text = "发布时间：" + DateUtils.formatTimeSmart(userWork.createTime)
        this.userWork = userWork
        // Clearing the cached views makes the next onClickMore build a delete view with this
        // work's id instead of 0 or an earlier id.
        deleteView = null
        actionSheet = null
    }

    private fun initShareInfo(songData: Common.SingerContentStruct) {
        val shareInfo = shareInfo
        shareInfo.title = songData.commonParam?.name

        // A missing cover url falls back to the default singer image, and the suffix is added in
        // either case.
        val shareUrl = songData.singerContent?.coverImgInfo?.url ?: SingerUrls.getDefaultSingerUrl()
        shareInfo.image = SingerUrls.withImageSuffix(shareUrl)

        val userInfo = UserInfoHolder.userInfo
        // The url combines the work id, the type number 3 and the user id, which is 0 when no user
        // is held.
        shareInfo.url = SingerUrls.buildUserShareUrl(videoId, 3, userInfo?.userId ?: 0L)
        shareInfo.position = "work_detail"
        shareInfo.content = "work_audio"
        shareInfo.resourceId = songData.commonParam?.resourceId?.toString()
        shareInfo.desc = resources.getString(R.string.work_song_share_des)
    }
}
