/*
 * Full-screen video player that plays either one video or an album playlist, chosen by whether a
 * positive album resource id arrives in the intent. onCreate reads the extras, then init wires the
 * controls, touch gestures and a MediaPlayerManager, and then does one of three things: binds the
 * passed item, asks the presenter to load content by song resource id, or sets up the card list
 * that setVideoList later fills and starts playing. Every video that plays goes through
 * bindVideoItem, which updates the header, the collect and share buttons, starts the player,
 * tracks the start and records the recent play. Touches reach the GestureListener callbacks, and
 * childLockFlag turns taps into toggling the unlock overlay and blocks seek drags. An idle
 * runnable posted on the render view is cancelled while a finger is down and rescheduled on
 * release.
 */
package com.ss.android.ex.videoplayer

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AccountFacade
import app.analytics.CartoonVideoTracker
import app.analytics.ClickEventReporter
import app.network.adapter.LoginProvider
import app.player.core.MediaPlayerManager
import app.player.core.gesture.GestureListener
import app.player.core.gesture.MediaGestureController
import app.prefs.recent.RecentPlayManager
import app.share.SingerUrls
import app.ui.sheet.CommonDialog
import app.util.DateUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.video.controls.SurfaceBinding
import app.video.seq.BackClickListener
import app.video.seq.ChildLockCallback
import app.video.seq.CollectClickListener
import app.video.seq.DismissListener
import app.video.seq.DragProgressHideTask
import app.video.seq.ExitDialogClickListener
import app.video.seq.HeaderHideTask
import app.video.seq.MediaControlsCallback
import app.video.seq.PlayerRefreshTask
import app.video.seq.PlayerStateListener
import app.video.seq.PlayerTouchListener
import app.video.seq.PlaylistItemBinder
import app.video.seq.RefreshListener
import app.video.seq.VideoListPresenter
import service.lookup.resolveService

import com.ss.android.ex.center.ChildLockView
import com.ss.android.ex.center.LeadLoginView
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.mine.api.MineApi
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.list.ExCardLayout
import com.ss.android.ex.ui.list.ExListItemDecoration
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView
import com.ss.android.ex.videoplayer.model.VideoListItem

import org.json.JSONException

class VideoPlayerActivity : BaseActivity(), GestureListener {

    /**
     * Intent extra keys that readIntentExtras reads.
     */
    companion object {
        const val EXTRA_PARAM_VIDEO_ID = "video_id"
        const val EXTRA_PARAM_ALBUM_RESOURCE_ID = "album_resource_id"
        /**
         * Legacy album key, read only when the current key yields no positive id.
         */
        const val EXTRA_PARAM_ALBUM_RESOURCE_ID_OLD = "album_resourceId"
        const val EXTRA_PARAM_SONG_RESOURCE_ID = "resource_id"
        const val EXTRA_PARAM_FROM_MY = "from_my_works"
        const val EXTRA_PARAM_FROM_BANNER = "from_banner"
        const val EXTRA_PARAM_FROM = "enter_from"
        const val EXTRA_PARAM_AUDIT_UNPASS = "audit_unpass"
        const val EXTRA_PARAM_VIDEO_CARD_LIST = "video_card_item"
    }

    /**
     * Assigned in initPlayer, so onPause, onResume and onDestroy depend on onCreate having run
     * init.
     */
    private lateinit var mediaPlayerManager: MediaPlayerManager

    /**
     * Media id handed to the player. When it is empty, bindVideoItem adopts the item's media id.
     * When it is set, comparing it with the item's id decides fromMyWorks.
     */
    private var videoId: String? = ""

    /**
     * 是否播放我的动画（如果有）
     * 根据我动画是否与回传的 videoId 相同判断得到
     */
    private var fromMyWorks = false

    /**
     * Sent with the video-start tracking event, or an empty string when null.
     */
    var enterFrom: String? = null
    /**
     * When true, bindVideoItem hides the share button. readIntentExtras overwrites it with the
     * extra, which defaults to false.
     */
    private var unauditedVideo = true

    /**
     * Set only when onPause actually stopped playing media. onResume therefore restarts only
     * playback that this screen paused, not playback the user paused.
     */
    private var pauseByPause = false
    /**
     * When true, onDestroy reports the stay for the album id.
     */
    private var fromBanner: Boolean? = false
    var currentItem: VideoListItem? = null
    /**
     * A value above zero selects album mode everywhere: card list, surface enabled, header width
     * and tap handling. A value of zero or below means single-video mode.
     */
    var albumResourceId: Long = 0
    /**
     * Used only when there is no album id and no passed item, to request the content.
     */
    private var songResourceId: Long = 0

    private var albumIntro: String? = null
    /**
     * Starts empty and is handed to the card layout in initCardList. setVideoList replaces it and
     * refreshes the layout with the new list.
     */
    private var dataList: MutableList<VideoListItem> = ArrayList()
    /**
     * Index into dataList, clamped by playVideoAt before use.
     */
    var currentPos = 0
    lateinit var videoCardListLayout: ExCardLayout<VideoListItem>
    private var autoPlay = true
    lateinit var collectBtn: ImageView
    /**
     * Constructed with this activity during field initialisation, before onCreate runs.
     */
    internal val presenter = VideoListPresenter(this)

    // region 状态相关成员
    var childLockFlag = false

    /**
     * Created in initPlayer and started or cancelled together with the unlock tip's visibility.
     */
    var unlockAnimator: ObjectAnimator? = null
    private lateinit var videoPlayController: SurfaceBinding

    /**
     * Seek position in percent, 0 to 100, captured in onDown as the base for the next drag.
     */
    private var dragStartProgress = 0
    /**
     * Last clamped drag percentage, which becomes the next drag's starting point.
     */
    private var dragProgress = 0
    // endregion

    private fun readIntentExtras() {
        // Tries the current album key first, then the legacy one. For example, a missing new key
        // gives 0, so the old key is read.
        albumResourceId = intent.getLongExtra(EXTRA_PARAM_ALBUM_RESOURCE_ID, 0)
        if (albumResourceId <= 0) {
            albumResourceId = intent.getLongExtra(EXTRA_PARAM_ALBUM_RESOURCE_ID_OLD, 0)
        }
        songResourceId = intent.getLongExtra(EXTRA_PARAM_SONG_RESOURCE_ID, 0)
        videoId = intent.getStringExtra(EXTRA_PARAM_VIDEO_ID)
        fromMyWorks = intent.getBooleanExtra(EXTRA_PARAM_FROM_MY, false)
        unauditedVideo = intent.getBooleanExtra(EXTRA_PARAM_AUDIT_UNPASS, false)
        // The cast is to a nullable type, so a missing extra gives null. An extra of another type
        // would throw ClassCastException.
        currentItem = (intent.getSerializableExtra(EXTRA_PARAM_VIDEO_CARD_LIST)) as VideoListItem?
        enterFrom = intent.getStringExtra(EXTRA_PARAM_FROM)
        fromBanner = intent.getBooleanExtra(EXTRA_PARAM_FROM_BANNER, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // Keeps the screen awake during playback and hides the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Extras must be read before init, because init branches on albumResourceId and
        // currentItem.
        readIntentExtras()
        init()
        // Records that media has played, for LeadLoginView's later checks.
        if (!LeadLoginView.getMediaHasPlayed()) {
            LeadLoginView.setMediaHasPlayed(true)
        }
    }

    private fun init() {
        videoCardListLayout = findViewById(R.id.videoCardListLayout)
        collectBtn = findViewById<MediaControlsView>(R.id.mediaControlsView).getCollectBtn()
        collectBtn.setOnClickListener(CollectClickListener(this))
        initBackButton()
        initPlayer()
        // Single mode plays the passed item directly, or loads content by song id when none was
        // passed. Album mode builds the card list and waits for data.
        if (albumResourceId <= 0L) {
            currentItem?.also {
                bindVideoItem(it)
            } ?: run {
                presenter.pullContentInfo(songResourceId)
            }
        } else {
            initCardList()
        }
        // Runs in both modes, so the header hide task is posted right after setup.
        showVideo()
    }

    fun onClickSeqMode(v: View) {
        // Switches the shared play mode, then redraws the icon with a toast and a click report.
        VideoPlayerSeqHelper.togglePlayModel()
        updatePlayModeIcon(true)
    }

    @Throws(JSONException::class)
    fun onClickLock(v: View) {
        // Shows the lock overlay and animated tip, then sets the flag that makes later taps and
        // drags take the locked paths. Album mode calls showVideo, while single mode toggles the
        // controls.
        findViewById<ChildLockView>(R.id.layChildLock).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvUnlockTip).visibility = View.VISIBLE
        unlockAnimator?.start()
        findViewById<ChildLockView>(R.id.layChildLock).setLockStatus(true)
        childLockFlag = true
        if (albumResourceId > 0L) {
            showVideo()
        } else {
            toggleControls()
        }
        ToastUtils.showToastResourceGlobal(R.string.screen_is_locked)
        ClickEventReporter.reportLockScreenClick(currentItem?.songResourceId?.toString(), currentItem?.title)
    }

    private fun initCardList() {
        updatePlayModeIcon()
        // Album mode only. The play mode icon is set first without a toast, and the list is
        // vertical with a 4dp item decoration.
        videoCardListLayout.initLayout(
            R.layout.item_video_card,
            RefreshListener(this),
            PlaylistItemBinder(this),
            dataList,
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Shows the mask view while the list scrolls and hides it once scrolling goes
                    // idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        findViewById<View>(R.id.videoCardListLayoutMongolia).visibility = View.GONE
                    } else {
                        findViewById<View>(R.id.videoCardListLayoutMongolia).visibility = View.VISIBLE
                    }
                }
            }, LinearLayoutManager(this, RecyclerView.VERTICAL, false),
            ExListItemDecoration(ScreenUtil.dpToPx(4f), 0),
            false
        )
    }

    private fun initBackButton() {
        findViewById<ExImageView>(R.id.backBtn).setOnClickListener(BackClickListener(this))
        // Single-video mode restyles the back button and name text, and hides the album intro and
        // play mode buttons, which only apply to playlists.
        if (albumResourceId <= 0L) {
            findViewById<ExImageView>(R.id.backBtn).setImageResource(R.drawable.icon_common_title_back_white)
            findViewById<TextView>(R.id.tvName).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryText
                )
            )
            findViewById<LinearLayout>(R.id.layAlbumIntro).visibility = View.GONE
            findViewById<ExImageView>(R.id.seqModeBtn).visibility = View.GONE
        }
    }

    private fun initUnlockAnimation() {
        // Slides the tip 0 to 20dp over 500ms and back again, repeating forever, so each full
        // back-and-forth takes one second.
        unlockAnimator = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tvUnlockTip), "translationX", 0f, ScreenUtil.dpToPx(20f).toFloat())
        unlockAnimator?.duration = 500L
        unlockAnimator?.repeatCount = ObjectAnimator.INFINITE
        unlockAnimator?.repeatMode = ObjectAnimator.REVERSE

    }

    private fun initPlayer() {
        // The gesture controller is sized by the full screen height.
        val screenHeight = ScreenUtil.getTotalScreenHeight(this)
        val gestureListener = MediaGestureController(screenHeight, this)
        val gestureDetector = GestureDetector(this, gestureListener)
        // Touches on the render view go through PlayerTouchListener, which gets both the
        // controller and a detector built on it.
        findViewById<VideoRenderView>(R.id.videoRenderView).setOnTouchListener(
            PlayerTouchListener(this, gestureListener, gestureDetector)
        )
        findViewById<ChildLockView>(R.id.layChildLock).setOnUnlockedListener(ChildLockCallback(this))
        // The animator must exist before onClickLock or onSingleTapUp can start it.
        initUnlockAnimation()

        // Pairs the render view and control view so the player can drive both.
        videoPlayController = SurfaceBinding(
            findViewById<VideoRenderView>(R.id.videoRenderView),
            findViewById<MediaControlsView>(R.id.mediaControlsView)
        )
        mediaPlayerManager = MediaPlayerManager(this, videoPlayController, "video_player")
        // Enables caching only when LoginProvider allows it.
        if (LoginProvider.isCacheAllowed()) {
            mediaPlayerManager.enableCache()
        }
        // The same listener instance is removed in onDestroy.
        mediaPlayerManager.addListener(playerEventListener)
        findViewById<MediaControlsView>(R.id.mediaControlsView).setOnControlViewListener(MediaControlsCallback(this))
    }

    /**
     * Cancels any pending idle hide and enables the surface only in album mode. It hides the
     * English title and posts HeaderHideTask on the root view after 400ms.
     */
    fun showVideo() {
        cancelIdleHide()
        videoPlayController.setSurfaceEnabled(albumResourceId > 0L)
        findViewById<TextView>(R.id.tvVideoEnName).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.layRoot).postDelayed(HeaderHideTask(this), 400)
    }


    /**
     * Reverses what the hide path does: header, title, card list and bottom background become
     * visible and the surface resumes. It then schedules the idle hide again.
     */
    private fun showControls() {
        findViewById<LinearLayout>(R.id.layHeader).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvVideoEnName).visibility = View.VISIBLE
        videoCardListLayout.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivBottomBg).visibility = View.VISIBLE
        videoPlayController.resumeSurface()
        scheduleIdleHide()
    }

    /**
     * Finishes the screen, then requests portrait orientation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Posts the idle runnable 5000ms out, but only while the controller reports not ready. Callers
     * pair this with cancelIdleHide.
     */
    fun scheduleIdleHide() {
        if (!videoPlayController.isReady()) {
            findViewById<VideoRenderView>(R.id.videoRenderView).postDelayed(idleHideRunnable, 5 * 1000L)
        }
    }

    /**
     * Removes the idle runnable from the render view's queue so it cannot fire.
     */
    private fun cancelIdleHide() {
        findViewById<VideoRenderView>(R.id.videoRenderView).removeCallbacks(idleHideRunnable)
    }

    /**
     * The control view and the header are each flipped based on their own current visibility. The
     * header fades with alpha animations while the controls use their own show and hide.
     */
    private fun toggleControls() {
        if (findViewById<MediaControlsView>(R.id.mediaControlsView).isVisible()) {
            findViewById<MediaControlsView>(R.id.mediaControlsView).hide()
        } else {
            findViewById<MediaControlsView>(R.id.mediaControlsView).show()
        }
        if (findViewById<LinearLayout>(R.id.layHeader).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.layHeader).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_out))
            findViewById<LinearLayout>(R.id.layHeader).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layHeader).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_in))
            findViewById<LinearLayout>(R.id.layHeader).visibility = View.VISIBLE
        }
    }

    fun onClickShare(v: View) {
        val shareInfo = ShareInfo()
        shareInfo.image = SingerUrls.withImageSuffix(currentItem?.coverImage)
        shareInfo.title = currentItem?.title
        // The share link carries videoId only when playing my works. Otherwise an empty string is
        // passed.
        shareInfo.url = SingerUrls.buildVideoUrl(currentItem?.songResourceId?.toString(), if (fromMyWorks) videoId else "")
        shareInfo.position = "video_player_menu"
        shareInfo.content = "cartoon"
        shareInfo.resourceId = currentItem?.songResourceId?.toString()
        shareInfo.desc = currentItem?.theme
        ActionSheetDialog(this, ExShareView(this, shareInfo), callback = DismissListener(this)).show()
        // The share sheet is open, so the idle hide is stopped.
        cancelIdleHide()
    }

    /**
     * Does nothing without a current item. The click is reported before the login check, so
     * logged-out taps are reported too.
     */
    fun onClickCollect(v: View) {
        val item = currentItem ?: return
        ClickEventReporter.reportClickCollect(
            "video_player", "cartoon",
            if (item.hasCollected) "cancel_collect" else "collect",
            item.songResourceId.toString()
        )
        // Logged-out users are sent to login instead of toggling.
        if (!AccountFacade.isLogin) {
            LoginApi::class.resolveService()?.launchLogin(
                this,
                fromPosition = "video_player"
            )
        } else {
            // Sends the item's current state. Only a successful callback flips the local flag,
            // shows the matching toast and updates the button selection.
            MineApi::class.resolveService()?.updateMineFavoriteState(autoDisposable,
                item.songResourceId, 2, currentItem?.hasCollected ?: false) { favorite ->
                if (favorite) {
                    item.hasCollected = !item.hasCollected
                    ToastUtils.showToastResourceGlobal(
                        if (item.hasCollected) R.string.video_collected
                        else R.string.video_not_collected
                    )
                    collectBtn.isSelected = item.hasCollected
                } else {
                    ToastUtils.showToastResourceGlobal(R.string.global_network_err)
                }
            }
        }
    }

    // region 业务展示操作
    fun setVideoList(videoList: MutableList<VideoListItem>, albumName: String?, albumIntro: String?) {
        // Replaces the list, refreshes the cards and starts playing at currentPos. The intro text
        // is stored for onClickAlbumIntro.
        findViewById<TextView>(R.id.tvName).text = albumName
        dataList = videoList
        videoCardListLayout.refreshDataList(dataList)
        playVideoAt(currentPos)
        this.albumIntro = albumIntro
    }

    /**
     * Returns without effect on an empty list. An out-of-range position falls back to 0: with 5
     * items, position 5 plays index 0, which makes sequential play wrap around.
     */
    fun playVideoAt(position: Int) {
        if (dataList.size == 0) {
            return
        }
        val playPos = if (position < 0 || dataList.size <= position) 0 else position
        currentPos = playPos
        val item = dataList[currentPos]
        item?.also {
            // Clearing videoId makes bindVideoItem adopt each list item's own media id.
            videoId = ""
            bindVideoItem(it)
        }
        videoCardListLayout.notifyDataSetChanged()
        // The scroll offset is the card's 16:9 height plus 16dp. For example, a 320px card width
        // gives 180px plus 12dp and 4dp.
        videoCardListLayout.smoothScrollByPosition(
            currentPos,
            resources.getDimensionPixelSize(R.dimen.video_player_card_width) * 9 / 16
                + ScreenUtil.dpToPx(12f) + ScreenUtil.dpToPx(4f)
        )
    }
    // endregion

    // region 其他事件响应回调
    fun onClickAlbumIntro(v: View) {
        // Does nothing when no album intro has been set.
        albumIntro?.apply {
            val dialog = CommonDialog.createBuilder(this@VideoPlayerActivity)
            dialog.setContentResId(R.string.video_album_detail)
            dialog.setSubContent(this)
            dialog.setRightButtonResId(R.string.global_confirm)
            // Dialog is not cancelable, so it closes only through the confirm listener.
            dialog.setRightListener(ExitDialogClickListener(this@VideoPlayerActivity))
            dialog.setCancelable(false)
            dialog.show()
            cancelIdleHide()
            ClickEventReporter.reportClickCartoonIntroduction()
        }
    }

    override fun isBackToHomeEnabled(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when playing, and remembers that it did so for onResume.
        if (mediaPlayerManager.isPlaying) {
            mediaPlayerManager.pause()
            pauseByPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (pauseByPause) {
            mediaPlayerManager.resume()
            pauseByPause = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelIdleHide()
        // Listener removal is delayed 100ms, while release runs immediately after.
        postDelayedAction(100L) {
            mediaPlayerManager.removeListener(playerEventListener)
        }
        mediaPlayerManager.release()
        if (fromBanner == true) {
            // Reports the banner stay with type 3 and the album id.
            ClickEventReporter.reportStayBanner(3, albumResourceId.toString())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only while the controller is not ready: any event other than UP cancels the idle hide,
        // and UP reschedules it. The event is always passed on.
        if (!videoPlayController.isReady()) {
            if (ev.action != MotionEvent.ACTION_UP) {
                cancelIdleHide()
            } else {
                scheduleIdleHide()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Header width is recomputed whenever the window regains focus.
            updateHeaderWidth()
        }
    }

    /**
     * Single mode uses the system screen width when a navigation bar is shown, or the total screen
     * height otherwise, minus two page margins. Album mode uses the sum of the video, card and gap
     * widths.
     */
    private fun updateHeaderWidth() {
        if (albumResourceId <= 0L) {
            if (ScreenUtil.isNavigationBarShown(this)) {
                ScreenUtil.setViewWidth(
                    findViewById<LinearLayout>(R.id.layHeader),
                    ScreenUtil.getSystemScreenWidth() - resources.getDimensionPixelSize(R.dimen.vertical_page_common_margin) * 2
                )
            } else {
                ScreenUtil.setViewWidth(
                    findViewById<LinearLayout>(R.id.layHeader),
                    ScreenUtil.getTotalScreenHeight(this) - resources.getDimensionPixelSize(R.dimen.vertical_page_common_margin) * 2
                )
            }
        } else {
            ScreenUtil.setViewWidth(
                findViewById<LinearLayout>(R.id.layHeader),
                resources.getDimensionPixelSize(R.dimen.video_player_video_width)
                    + resources.getDimensionPixelSize(R.dimen.video_player_card_width)
                    + resources.getDimensionPixelSize(R.dimen.video_player_between_width)
            )
        }
    }

    /**
     * Sequential mode advances one item and wraps to 0 past the end through playVideoAt's clamp.
     * Any other mode replays the current item.
     */
    fun playNextOrCurrent() {
        if (VideoPlayerSeqHelper.getCurrentPlayModel() == VideoPlayerSeqHelper.VideoPlayModel.ORDER_SEQ_PLAY) {
            playVideoAt(currentPos + 1)
        } else {
            playVideoAt(currentPos)
        }
    }
    // endregion

    // region 播放器接口
    private var idleHideRunnable: Runnable = PlayerRefreshTask(this)

    /**
     * The same instance must be passed to addListener and removeListener.
     */
    private val playerEventListener = PlayerStateListener(this)

    // endregion
    override fun onSingleTapUp(e: MotionEvent) {
        // While locked, taps only fade the lock overlay and tip in or out, starting or cancelling
        // the tip animation.
        if (childLockFlag) {
            if (findViewById<ChildLockView>(R.id.layChildLock).visibility == View.VISIBLE) {
                findViewById<ChildLockView>(R.id.layChildLock).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_out))
                findViewById<ChildLockView>(R.id.layChildLock).visibility = View.GONE
                unlockAnimator?.cancel()
                findViewById<TextView>(R.id.tvUnlockTip).visibility = View.GONE
            } else {
                findViewById<ChildLockView>(R.id.layChildLock).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_in))
                findViewById<ChildLockView>(R.id.layChildLock).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvUnlockTip).visibility = View.VISIBLE
                unlockAnimator?.start()
            }
        } else {
            // Unlocked single mode toggles the controls. Album mode shows the controls when the
            // controller is ready and otherwise runs showVideo.
            if (albumResourceId <= 0L) {
                toggleControls()
            } else {
                if (videoPlayController.isReady()) {
                    showControls()
                } else {
                    showVideo()
                }
            }
        }
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onDown(e: MotionEvent) {
        // Each new touch continues from the last drag position instead of restarting at 0.
        dragStartProgress = dragProgress
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) {
    }

    /**
     * Ignored while locked or while the controller is ready.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float, distanceOffset: Float) {
        if (childLockFlag) {
            return
        }
        if (videoPlayController.isReady()) {
            return
        }
        // Adds the offset to the start point and clamps the result to 0 to 100. For example, a
        // start of 40 with an offset of 75.6 gives 115, which clamps to 100 and seeks to 1.0.
        dragProgress = (dragStartProgress + distanceOffset).toInt()
        if (dragProgress > 100) {
            dragProgress = 100
        } else if (dragProgress < 0) {
            dragProgress = 0
        }
        mediaPlayerManager.seekToFraction(dragProgress / 100.0f)
        val tvDragProgress = findViewById<TextView>(R.id.tvDragProgress)
        tvDragProgress.text = DateUtils.formatDuration(mediaPlayerManager.currentPosition) + " / " +
            DateUtils.formatDuration(mediaPlayerManager.duration)
        tvDragProgress.visibility = View.VISIBLE
        // Each scroll restarts the one-second timer, so the time label disappears one second after
        // the last drag.
        tvDragProgress.removeCallbacks(hideRunnable)
        tvDragProgress.postDelayed(hideRunnable, 1000L)
    }

    /**
     * Hides the drag time label when posted from onScroll.
     */
    private var hideRunnable: Runnable = DragProgressHideTask(this)

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onDragEnd(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) {
    }

    fun bindVideoItem(item: VideoListItem) {
        // Shared entry for every item played, whether passed in or picked from the list.
        currentItem = item
        // An empty videoId adopts the item's id. Otherwise fromMyWorks is true exactly when the
        // held id differs from the item's media id.
        if (TextUtils.isEmpty(videoId)) {
            videoId = item.mediaId
        } else {
            fromMyWorks = !TextUtils.equals(videoId, item.mediaId)
        }
        // Single mode puts the title in the header name, and album mode puts it in the English
        // title view.
        if (albumResourceId <= 0L) {
            findViewById<TextView>(R.id.tvName).text = item.title
        } else {
            findViewById<TextView>(R.id.tvVideoEnName).text = item.title
        }
        // Collect is hidden for my works. Otherwise its selection mirrors the item's collected
        // flag.
        if (fromMyWorks) {
            collectBtn.visibility = View.GONE
        } else {
            collectBtn.visibility = View.VISIBLE
            collectBtn.isSelected = item.hasCollected
        }
        if (unauditedVideo) {
            findViewById<ExImageView>(R.id.shareBtn).visibility = View.GONE
        } else {
            findViewById<ExImageView>(R.id.shareBtn).visibility = View.VISIBLE
        }
        // Starts playback of videoId, which by now is either the held id or the item's media id.
        mediaPlayerManager.setSourceAndStart(false, videoId, "")
        CartoonVideoTracker.reportVideoStart(item.songResourceId.toString(), item.title, enterFrom ?: "")
        // Only non-my-works items go into the recent play list.
        if (!fromMyWorks) {
            RecentPlayManager.addMvInfo(item.title, item.songResourceId, item.mediaId, item.coverImage,
                item.theme, item.duration, item.hasCollected)
        }
    }

    private fun updatePlayModeIcon(showToast: Boolean = false) {
        // Single-loop mode shows the single icon, and any other mode shows the order icon. The
        // toast and the mode report are sent only when showToast is true.
        if (VideoPlayerSeqHelper.getCurrentPlayModel() == VideoPlayerSeqHelper.VideoPlayModel.ONLY_ONE_PLAY) {
            findViewById<ExImageView>(R.id.seqModeBtn).setImageResource(R.drawable.video_icon_seq_one)
            if (showToast) {
                ToastUtils.showToastResourceGlobal(R.string.audio_player_mode_single)
                ClickEventReporter.reportClickPlayMode("video_player", "single_cycle")
            }
        } else {
            findViewById<ExImageView>(R.id.seqModeBtn).setImageResource(R.drawable.video_icon_seq_order)
            if (showToast) {
                ToastUtils.showToastResourceGlobal(R.string.audio_player_mode_order)
                ClickEventReporter.reportClickPlayMode("video_player", "list_loop")
            }
        }
    }

    fun onClickShareTV(v: View) {
    }

    fun onDoubleTapEvent(e: MotionEvent) {
    }
}
