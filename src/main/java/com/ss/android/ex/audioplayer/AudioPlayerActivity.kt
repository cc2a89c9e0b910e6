/*
 * Base screen for an audio player. Subclasses supply the layout, list mode and seek thumb and may
 * fill in the open hooks, while this class wires the shared controls to PlayerController. onCreate
 * inflates the layout, reads the intent, builds the views and registers as a PlaybackCallback, and
 * onDestroy removes that registration. Player callbacks come back through runnables posted to the
 * UI thread, which update progress, play state and song data. The emptyListShown flag records
 * whether the empty-list state is showing, so onNewIntent can restore the normal controls.
 */
package com.ss.android.ex.audioplayer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.analytics.SongBackendEventListener
import com.ss.android.ex.audioplayer.audiolist.AudioListView
import com.ss.android.ex.center.LeadLoginView
import com.ss.android.ex.exsong.PlaySeqHelper
import com.ss.android.ex.exsong.songlist.SongBean
import app.player.core.MediaPlayer
import app.player.PlaybackCallback
import app.player.PlayerController
import app.player.ui.*
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import app.image.loadImageFromNetwork
import app.ui.sheet.DismissCallback
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import com.ss.android.ex.ui.widget.RoundImageView

/**
 * @Description : 音频播放器基类页面
 */
public abstract class AudioPlayerActivity : BaseActivity(), PlaybackCallback {

    /** 播放列表页面 */
    protected var audioListView: AudioListView? = null

    /** 播放列表弹框 */
    protected var actionSheetDialog: ActionSheetDialog? = null

    /** 是否正在seek */
    var seeking: Boolean = false

    /** 播放列表是否为空 */
    protected var emptyListShown: Boolean = false

    /** 是否自动播放  */
    protected var autoPlay: Boolean = true

    /** 进入播放器前的页面 */
    protected var enterFrom: String? = ""

    @LayoutRes
    public abstract fun getLayoutId(): Int

    /** 传给播放列表的模式 */
    public abstract fun getListMode(): Int

    @DrawableRes
    public abstract fun getSeekThumbRes(): Int

    protected open fun initPlayerViews() {}

    protected open fun initDataViews() {}

    /**
     * 更新播放控制栏SeekBar（显示或者隐藏）
     */
    protected fun updateSeekBar(show: Boolean) {
        // Enabling restores the subclass thumb. Disabling also resets progress to 0 and swaps in a
        // transparent thumb, so no handle is drawn.
        if (show) {
            findViewById<SeekBar>(R.id.seekBar).isEnabled = true
            findViewById<SeekBar>(R.id.seekBar).thumb = getDrawable(getSeekThumbRes())
        } else {
            findViewById<SeekBar>(R.id.seekBar).progress = 0
            findViewById<SeekBar>(R.id.seekBar).isEnabled = false
            findViewById<SeekBar>(R.id.seekBar).thumb = getDrawable(android.R.color.transparent)
        }
    }

    /**
     * 更新空列表状态
     */
    fun updateEmptyState(isEmpty: Boolean) {
        // Stored so onNewIntent knows whether to switch back to the normal layout.
        this.emptyListShown = isEmpty
        if (isEmpty) {
            // An open list sheet is closed before the cover area is swapped for the empty-list
            // area.
            actionSheetDialog?.dismiss()
            findViewById<RelativeLayout>(R.id.layCoverArea).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layEmptyListArea).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.layCoverArea).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layEmptyListArea).visibility = View.GONE
        }
        // Every playback control and the title bar menu button follow the same flag, so none can
        // be used on an empty list; subclasses are notified afterwards.
        updateSeekBar(!isEmpty)
        findViewById<ImageView>(R.id.ivPlayPre).isEnabled = !isEmpty
        findViewById<ImageView>(R.id.ivPlayState).isEnabled = !isEmpty
        findViewById<ImageView>(R.id.ivPlayNext).isEnabled = !isEmpty
        findViewById<ImageView>(R.id.ivPlayList).isEnabled = !isEmpty
        findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.isEnabled = !isEmpty

        onEmptyStateChanged(isEmpty)
    }

    protected open fun onEmptyStateChanged(isEmpty: Boolean) {}

    /**
     * 更新播放控制栏播放按钮状态
     */
    fun updatePlayStateView(isPlaying: Boolean) {
        findViewById<ImageView>(R.id.ivPlayState).isSelected = isPlaying
        onPlayingChanged(isPlaying)
    }

    protected open fun onPlayingChanged(isPlaying: Boolean) {}

    protected open fun initEmptyView() {}

    protected open fun getListCallback(): DismissCallback? {
        return null
    }

    open fun showSongName(songName: String?) {

    }

    /**
     * Runs after setContentView. The base title bar is set up before the subclass hooks, and
     * initEmptyView comes last.
     */
    private fun initView() {
        initTitleBar()
        initPlayerViews()
        initDataViews()
        initSeekBar()
        initPlayListTouch()
        initEmptyView()
    }

    fun updateCoverImage(coverUrl: String?) {
        findViewById<RoundImageView>(R.id.ivSongCover).loadImageFromNetwork(coverUrl, 0, placeholder = R.drawable.audio_player_default_cover)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView looks up views. parseIntent must run before
        // configure reads autoPlay and before enterFrom is reported.
        setContentView(getLayoutId())
        parseIntent(intent)
        initView()
        // This registration is paired with removeListener in onDestroy.
        PlayerController.addListener(this)
        SongBackendEventListener.setFromPosition(enterFrom ?: "")
        PlayerController.configure(false, updateNotification = autoPlay, updateState = false)
        // Marks in LeadLoginView that media has been played, only if it is not yet set.
        if (!LeadLoginView.getMediaHasPlayed()) {
            LeadLoginView.setMediaHasPlayed(true)
        }
    }

    public override fun onDestroy() {
        PlayerController.removeListener(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays bottom_out as the exit animation; 0 means no enter animation.
        overridePendingTransition(0, R.anim.bottom_out)
    }

    public fun onClickPre(v: View) {
        PlayerController.configure(updateCover = false, updateMetadata = true)
    }

    public fun onClickPlayState(v: View) {
        // Toggles playback: a playing controller is paused, otherwise configure is called without
        // a state update.
        if (PlayerController.isPlaying()) {
            PlayerController.pause()
        } else {
            PlayerController.configure(false, updateState = false)
        }
    }

    public fun onClickNext(v: View) {
        PlayerController.configure(updateMetadata = true)
    }

    public fun onClickList(v: View) {

        // The list view and its sheet are built on the first open and reused. Later opens only
        // refresh the play-mode view from PlaySeqHelper.
        if (actionSheetDialog == null) {
            audioListView = AudioListView(this, getListMode())
            actionSheetDialog = ActionSheetDialog(this, audioListView!!, callback = getListCallback())
        } else {
            audioListView?.updatePlayModeView(PlaySeqHelper.getPlayModel())
        }

        actionSheetDialog?.show()
    }

    override fun onPlayStateChanged(player: MediaPlayer?, playState: Int) {
        // Player callbacks are handed to runOnUiThread, which runs the runnable at once when
        // already on the UI thread and posts it otherwise.
        runOnUiThread(PlayStateRunnable(this, playState))
    }

    override fun onPlayProgressUpdated(player: MediaPlayer?, duration: Long, buffer: Float) {
        // While seeking is true, progress updates are dropped so they do not overwrite the bar
        // being dragged.
        if (seeking) {
            return
        }
        runOnUiThread(ProgressUpdateRunnable(this, duration, buffer))
    }

    override fun onPrepared(player: MediaPlayer?, duration: Long) {
        runOnUiThread(DurationUpdateRunnable(this, duration))
    }

    override fun onPlayError(player: MediaPlayer?, code: Int, detail: String?) {
        runOnUiThread(ResetPlayStateRunnable(this))
    }

    override fun onSongChanged(songBean: SongBean) {
        // Unlike the other callbacks, these view updates run on the calling thread.
        showSongName(songBean.name)
        updateCoverImage(songBean.coverImageUrl)
    }

    open fun onSongPrepared(songBean: SongBean) {

    }

    override fun onSongDataUpdate(songBean: SongBean) {
        // Binding is posted to the UI thread, but onSongDataLoaded runs at once, so it may run
        // before the binding finishes.
        runOnUiThread(SongBindRunnable(this, songBean))
        onSongDataLoaded(songBean)
    }

    open fun onSongDataLoaded(songBean: SongBean) {

    }

    override fun onPlayListEmpty() {
        // The UI switches to the empty state before playback is stopped.
        updateEmptyState(true)
        PlayerController.stopPlayback()
    }

    open fun onSongAdded(songBean: SongBean) {

    }

    open fun onSongRemoved(songBean: SongBean) {

    }

    open fun onSongDeleted(songBean: SongBean) {

    }

    /**
     * 进度条拖动回调
     */
    open fun onProgressSeeked(progress: Long) {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseIntent(intent)
        // Only an empty state is cleared. The entry position and player configuration are then
        // reapplied from the new intent's extras, as in onCreate.
        if (emptyListShown) {
            updateEmptyState(false)
        }
        SongBackendEventListener.setFromPosition(enterFrom ?: "")
        PlayerController.configure(false, updateNotification = autoPlay, updateState = false)
    }

    /**
     * 解析intent
     */
    private fun parseIntent(intent: Intent?){
        // A null intent keeps the previous values. auto_play defaults to true, and a missing
        // enter_from gives null, which callers replace with an empty string.
        intent?.let {
            autoPlay = it.getBooleanExtra("auto_play", true)
            enterFrom = it.getStringExtra("enter_from")
        }
    }

    private fun initTitleBar() {
        // Sets the back and menu listeners and shows the menu button with the share selector
        // image.
        findViewById<CommonTitlebarLayout>(R.id.layTitle).ivBack.setOnClickListener(BackClickListener(this))
        findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.setImageResource(R.drawable.selector_common_title_share)
        findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.setOnClickListener(SharePlayerClickListener(this))
        findViewById<CommonTitlebarLayout>(R.id.layTitle).ivMenu.visibility = View.VISIBLE
    }

    private fun initSeekBar() {
        // Seek handling lives in a listener class that receives this activity, as does list-button
        // touch handling below.
        findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(SeekBarListener(this))
    }

    private fun initPlayListTouch() {
        findViewById<ImageView>(R.id.ivPlayList).setOnTouchListener(PlayListTouchListener(this))
    }
}
