/*
 * A floating mini-player that mirrors PlayerController. On attach it pulls the current play state,
 * cover and progress, then registers as a PlaybackCallback. Callbacks post updater tasks to the
 * view's message queue, and detaching unregisters it. Clicks on the cover, next and play-state
 * views route to the onClick methods, which launch the lesson player, pause, call configure or
 * expand, and report a click event. When expansion is enabled, startAnimation widens the view,
 * then fades controls after a delay. A touch outside collapses it. mAnimating and mExpended gate
 * these requests.
 */
package com.ss.android.ex.center

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.core.view.animation.PathInterpolatorCompat
import app.analytics.FloatingAlphaAnimationTask
import app.analytics.FloatingAlphaUpdateListener
import app.analytics.FloatingControlsVisibilityListener
import app.analytics.FloatingCoverClickListener
import app.analytics.FloatingCoverUpdater
import app.analytics.FloatingExpandListener
import app.analytics.FloatingMoveAnimatorListener
import app.analytics.FloatingNextClickListener
import app.analytics.FloatingPlayStateClickListener
import app.analytics.FloatingPlayStateUpdater
import app.analytics.FloatingProgressUpdater
import app.analytics.SongBackendEventListener
import app.analytics.ClickEventReporter
import app.image.loadImageFromNetwork
import app.player.PlaybackCallback
import app.player.PlayerController
import app.player.core.MediaPlayer
import app.player.playlist.CurrentSongProvider
import app.util.ScreenUtil
import com.ss.android.ex.audioplayer.api.AudioPlayerApi
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.ui.floatingview.FloatingMagnetView
import com.ss.android.ex.ui.shadow.BorderShadowLayout
import com.ss.android.ex.ui.widget.CircularProgressView
import service.lookup.resolveService

class FloatingControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FloatingMagnetView(context, attrs, defStyleAttr), PlaybackCallback {

    /**
     * Read by startAnimation to drop new expand or collapse requests while one is running.
     */
    var mAnimating: Boolean = false
    var mExpended: Boolean = false
    /**
     *  whether expend logic is disabled
     */
    var mDisableExpend: Boolean = true
    /**
     * Set only between attach and detach; onTouchOutside checks it before collapsing.
     */
    private var mAttached: Boolean = false
    /**
     * Shared by the scale and move animations so both follow the same curve.
     */
    private val mInterpolator: Interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)

    private var vRoot: BorderShadowLayout
    var rlController: View
    private var flCoverContainer: View
    private var vProgress: CircularProgressView
    private var ivCover: ImageView
    var ivNext: ImageView
    var ivPlayState: ImageView
    private var mRotateAnimation: ObjectAnimator

    init {
        // Lets children draw outside this view's bounds.
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.layout_floating_controler, this)

        vRoot = findViewById(R.id.vRoot)
        rlController = findViewById(R.id.rlController)

        flCoverContainer = findViewById(R.id.flCoverContainer)
        flCoverContainer.setOnClickListener(FloatingCoverClickListener(this))

        vProgress = findViewById(R.id.vProgress)

        ivCover = findViewById(R.id.ivCover)
        ivNext = findViewById(R.id.ivNext)
        ivNext.setOnClickListener(FloatingNextClickListener(this))
        ivPlayState = findViewById(R.id.ivPlayState)
        ivPlayState.setOnClickListener(FloatingPlayStateClickListener(this))

        vRoot.setRadiusAndShadow(ScreenUtil.dpToPx(20f), ScreenUtil.dpToPx(6f), 0.3f)
        mRotateAnimation = ObjectAnimator
                .ofFloat(ivCover, "rotation", 0F, 360F)
                .apply {
                    // 24,000 ms per full turn, restarting linearly forever, so the cover makes one
                    // revolution every 24 seconds while playing.
                    duration = 1000 * 24
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }

    }

    private fun startAnimation(show: Boolean) {
        // mDisableExpend starts true, so expand and collapse do nothing until it is cleared.
        if (mDisableExpend) return

        if (mAnimating) {
            return
        }
        // A request that matches the current state is ignored, such as show while expanded or hide
        // while collapsed.
        if (mExpended && show || !mExpended && !show) {
            return
        }
        val isLeft = isNearestLeft
        //缩放
        startScaleAnimation(show, isLeft)
        //渐变
        val anim_duration = (if (show) 67L else 0L)
        // On expand, the fade starts 67 ms after the scale begins; on collapse it is posted with
        // no delay. isLeft is read once, so both steps use the same side.
        postDelayed(FloatingAlphaAnimationTask(this, show, isLeft), anim_duration)
    }

    /**
     * Runs 0→1 or 1→0 over 100 ms. One listener receives each value, and the other is built with
     * the show flag.
     */
    fun startAlphaAnimation(show: Boolean, leftSide: Boolean) {
        val anim: ValueAnimator = if (show)
            ValueAnimator.ofFloat(0f, 1f)
        else
            ValueAnimator.ofFloat(1f, 0f)
        anim.addUpdateListener(FloatingAlphaUpdateListener(this))
        anim.addListener(FloatingControlsVisibilityListener(this, show))
        anim.duration = 100
        anim.start()
    }

    private fun startMoveAnimation(show: Boolean, isLeft: Boolean) {
        val transform = ScreenUtil.dpToPx(40f)
        val animation = if (show)
            TranslateAnimation(-transform.toFloat(), 0f, 0f, 0f)
        else
            TranslateAnimation(0f, -transform.toFloat(), 0f, 0f)
        animation.duration = 167
        animation.interpolator = mInterpolator
        // The same TranslateAnimation instance is started on both buttons, so they move in step
        // over 167 ms.
        ivPlayState.startAnimation(animation)
        ivNext.startAnimation(animation)
    }

    private fun startScaleAnimation(show: Boolean, isLeft: Boolean) {
        // The animated value runs between these two dimensions. Expanding goes from
        // mini_player_height to mini_player_width over 330 ms, and collapsing reverses it.
        val contentLen = context.resources.getDimensionPixelSize(R.dimen.mini_player_height)
        val expendLen = context.resources.getDimensionPixelSize(R.dimen.mini_player_width)
        val anim: ValueAnimator = if (show)
            ValueAnimator.ofInt(contentLen, expendLen)
        else
            ValueAnimator.ofInt(expendLen, contentLen)

        anim.interpolator = mInterpolator
        anim.addUpdateListener(FloatingMoveAnimatorListener(this, isLeft))
        anim.addListener(FloatingExpandListener(this, show))
        anim.duration = 330
        anim.start()

        // On expand, both buttons are hidden at the start of the animation.
        if (show) {
            ivPlayState.visibility = View.GONE
            ivNext.visibility = View.GONE
        }
    }

    override fun onTouchOutside(event: MotionEvent?) {
        super.onTouchOutside(event)
        if (mAttached) startAnimation(false)
    }

    fun onClickCover() {
        // If expansion is disabled or already done, a cover click opens the lesson player and
        // reports "detail". Otherwise the first click only expands. The "mini_player" source is
        // passed unless the provider reports a default launch.
        if (mDisableExpend || mExpended) {
            if (CurrentSongProvider.isDefaultLaunch()) {
                AudioPlayerApi::class.resolveService()?.launchLessonPlayer(context, false)
            } else
                AudioPlayerApi::class.resolveService()?.launchLessonPlayer(context, false, "mini_player")

            val currentSongInfo = CurrentSongProvider.getCurrentSong()
            ClickEventReporter.reportClickMiniPlayer(
                curPage,
                currentSongInfo?.resourceId?.toString(),
                currentSongInfo?.name,
                "detail"
            )
        } else
            startAnimation(true)
    }

    fun onClickNext() {
        val currentSongInfo = CurrentSongProvider.getCurrentSong()
        ClickEventReporter.reportClickMiniPlayer(
            curPage,
            currentSongInfo?.resourceId?.toString(),
            currentSongInfo?.name,
            "next"
        )
        PlayerController.configure(updateMetadata = true)
    }

    fun onClickPlayState() {
        val currentSongInfo = CurrentSongProvider.getCurrentSong()

        // Branches are checked in order: open the player if the provider asks for it, else pause
        // if playing, else call configure. Each branch reports its own click label.
        if (CurrentSongProvider.shouldOpenPlayer()) {
            if (CurrentSongProvider.isDefaultLaunch())
                AudioPlayerApi::class.resolveService()?.launchLessonPlayer(context, false)
            else
                AudioPlayerApi::class.resolveService()?.launchLessonPlayer(context, false, "mini_player")

            ClickEventReporter.reportClickMiniPlayer(
                curPage,
                currentSongInfo?.resourceId?.toString(),
                currentSongInfo?.name,
                "detail"
            )
        } else if (PlayerController.isPlaying()) {
            PlayerController.pause()
            ClickEventReporter.reportClickMiniPlayer(
                curPage,
                currentSongInfo?.resourceId?.toString(),
                currentSongInfo?.name,
                "pause"
            )
        } else {
            // Set before the configure call in this branch.
            SongBackendEventListener.fromPosition = "floating_ball_cover"
            PlayerController.configure(updateSong = false, updateState = false)
            ClickEventReporter.reportClickMiniPlayer(
                curPage,
                currentSongInfo?.resourceId?.toString(),
                currentSongInfo?.name,
                "play"
            )
        }
    }

    fun updateCoverImage(coverUrl: String?) {
        loadImageFromNetwork(ivCover, coverUrl,
            placeholder = R.drawable.audio_player_default_cover)
    }

    fun updatePlayState(isPlaying: Boolean) {
        ivPlayState.isSelected = isPlaying
        if (isPlaying) {
            // Pause and resume keep the cover's current angle. start is used only when the
            // animator is not paused.
            if (mRotateAnimation.isPaused)
                mRotateAnimation.resume()
            else
                mRotateAnimation.start()
        } else
            mRotateAnimation.pause()
    }

    fun updateProgress(percent: Float) {
        vProgress.setProgress(percent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttached = true
        updatePlayState(PlayerController.isPlaying())
        updateCoverImage(CurrentSongProvider.getCurrentSong()?.coverImageUrl)
        // Scaled by 100 before updateProgress; for example, 0.42 becomes 42.
        updateProgress(PlayerController.progress * 100)
        // Registered after the initial sync and removed on detach, so callbacks only arrive while
        // attached.
        PlayerController.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
        PlayerController.removeListener(this)
    }

    override fun onSongChanged(songBean: SongBean) {
        //do nothing
    }

    override fun onPlayError(mediaPlayer: MediaPlayer?, errorCode: Int, errorMessage: String?) {
        //do nothing
    }

    override fun onPlayProgressUpdated(mediaPlayer: MediaPlayer?, position: Long, progress: Float) {
        // Posting defers the update to the view's message queue rather than touching views inside
        // the callback.
        post(FloatingProgressUpdater(this, progress))
    }

    override fun onSongDataUpdate(songBean: SongBean) {
        post(FloatingCoverUpdater(this, songBean))
    }

    override fun onPlayStateChanged(mediaPlayer: MediaPlayer?, state: Int) {
        post(FloatingPlayStateUpdater(this, state))
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?, duration: Long) {
        //do nothing
    }

    override fun onPlayListEmpty() {
        //do nothing
    }

    companion object {
        /**
         * Converted to pixels once, when the companion object is initialized.
         */
        val MARGIN_HOME: Int = ScreenUtil.dpToPx(16f)
        val MARGIN_LIST: Int = ScreenUtil.dpToPx(20f)
    }
}
