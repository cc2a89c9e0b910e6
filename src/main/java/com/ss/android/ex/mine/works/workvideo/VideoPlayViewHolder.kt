/*
 * Binds one user work into a video cell and drives its playback through the VideoPlayerController
 * passed in. Playback starts in play only when the holder is selected, not already playing, and
 * its TextureView surface exists. Because of this, onSelected and onSurfaceTextureAvailable can
 * each start it, and whichever runs last succeeds. The controller reports back through the
 * VideoViewCallback methods, which hide the cover and loading animation, switch the aspect ratio
 * and drive a progress loop reposted every 30 ms. The flags isPlaying, selected and pausedByHost
 * gate taps and host pause/resume, and resetState clears them together with the pending posted
 * tasks.
 */
package com.ss.android.ex.mine.works.workvideo

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CartoonVideoTracker
import app.image.loadImageFromNetwork
import app.mine.works.list.player.BlurImageCallback
import app.mine.works.list.player.ReleaseVideoTask
import app.mine.works.list.player.ResetVideoTask
import app.mine.works.list.player.VideoPlayerController
import app.mine.works.list.player.VideoViewCallback
import app.sdk.DateUtils
import app.sdk.StringUtils
import app.share.SingerUrls
import app.user.UserInfoHolder
import app.util.ToastUtils
import app.view.extensions.gone
import app.view.extensions.visible
import app.view.extensions.throttleClick
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.mine.R
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.share.widget.ExShareView
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.ss.android.ex.ui.video.widget.TextureRenderView
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.Common.UserWork

/**
 * The holder registers itself as the surface listener and as the controller's video view. When
 * closeCallback or deleteCallback is null, the close or delete action does nothing.
 */
class VideoPlayViewHolder(itemView: View,
        private val videoController: VideoPlayerController,
        private val closeCallback: (() -> Unit)?,
        private val deleteCallback: ((UserWork) -> Unit)?)
    : RecyclerView.ViewHolder(itemView), TextureView.SurfaceTextureListener, VideoViewCallback {

    private val mTextureView: TextureRenderView = itemView.findViewById(R.id.textureView)
    private val coverImage: RoundImageView = itemView.findViewById(R.id.ivCover)
    private val timeText: TextView = itemView.findViewById(R.id.tvTime)
    private val loadingAnimation: LottieAnimationView = itemView.findViewById(R.id.lavVideoLoading)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.videoPlayerProgress)
    private val playStateIcon: ImageView = itemView.findViewById(R.id.ivPlayState)
    private val avatarImage: ImageView = itemView.findViewById(R.id.ivAvatar)
    private val nickNameText: TextView = itemView.findViewById(R.id.tvNickName)
    private val lessonNameText: TextView = itemView.findViewById(R.id.tvLessonName)
    private val shareLayout: ViewGroup = itemView.findViewById(R.id.llShare)
    private val moreButton: View = itemView.findViewById(R.id.ivMore)
    private val closeButton: View = itemView.findViewById(R.id.ivClose)

    /**
     * Posted from updateProgress and removed on pause and reset. At most one copy is pending,
     * because every post follows a removeCallbacks.
     */
    private val mUpdateProgressAction = ResetVideoTask(this)
    /**
     * Posted 1000 ms after play starts the controller, and cancelled by hideLoadingView and
     * resetState.
     */
    private val hideControlsAction = ReleaseVideoTask(this)
    val loadImgCallback: BlurImageCallback by lazy { BlurImageCallback(itemView) }

    /**
     * Created when the SurfaceTexture becomes available and released when it is destroyed. play
     * does nothing while this is null.
     */
    private var mSurface: Surface? = null
    /**
     * Set only when onPlayPaused actually paused a running video, so onPlayResumed restarts only
     * what the host stopped, never a video the user paused.
     */
    private var pausedByHost = false
    private var moreDialog: ActionSheetDialog? = null

    var pos = 0
    var selected = false
    /**
     * The holder's own play intent, which can differ from videoController.isPlaying(); the tap
     * handler checks both.
     */
    var isPlaying = false
    var userWork: UserWork? = null

    init {
        mTextureView.surfaceTextureListener = this
        mTextureView.setAspectRatio(1)
        // If isPlaying is true, the tap pauses and shows the icon only when the controller reports
        // playing; otherwise the tap does nothing. If isPlaying is false, the tap resumes and
        // hides the icon.
        itemView.throttleClick {
            if (isPlaying) {
                if (videoController.isPlaying()) {
                    pauseVideo()
                    playStateIcon.visible()
                }
            } else {
                resumeVideo()
                playStateIcon.gone()
            }
        }
        shareLayout.throttleClick {
            shareWork()
        }
        moreButton.throttleClick {
            showMoreView()
        }
        closeButton.throttleClick {
            closeCallback?.invoke()
        }
    }

    /**
     * The controller is stopped only on the first selection. A repeated call just retries play,
     * which returns early while playing.
     */
    fun onSelected() {
        if (!selected) {
            selected = true
            videoController.stop()
        }
        play()
    }

    fun showCover() {
        coverImage.visible()
    }

    fun hideCover() {
        coverImage.gone()
    }

    fun showLoadingView() {
        loadingAnimation.visible()
        // Checking isAnimating keeps an already running Lottie animation from restarting.
        if (!loadingAnimation.isAnimating) {
            loadingAnimation.playAnimation()
        }
    }

    fun hideLoadingView() {
        // Cancels the task posted by play, so once this runs that task no longer fires.
        itemView.removeCallbacks(hideControlsAction)
        if (loadingAnimation.visibility == View.VISIBLE) {
            loadingAnimation.gone()
            loadingAnimation.cancelAnimation()
        }
    }

    fun resumeVideo() {
        videoController.resume()
        isPlaying = true
        // Restarts the progress loop that pauseVideo cancelled.
        updateProgress(false)
    }

    fun pauseVideo() {
        videoController.pause()
        isPlaying = false
        itemView.removeCallbacks(mUpdateProgressAction)
    }

    /**
     * Clears all flags and pending tasks so the next bind starts unselected and stopped. The
     * controller itself is not touched here.
     */
    fun resetState() {
        isPlaying = false
        selected = false
        pausedByHost = false
        playStateIcon.gone()
        progressBar.progress = 0
        itemView.removeCallbacks(hideControlsAction)
        itemView.removeCallbacks(mUpdateProgressAction)
    }

    fun shareWork() {
        // Review status 0 or 1 shows the reviewing toast. Any other value takes the share branch,
        // including null when no work is bound, and in that case the userWork?.let below does
        // nothing.
        if (userWork?.reviewStatus != 1 && userWork?.reviewStatus != 0) {
            // ExShareView needs an Activity, so a tap from a non-Activity context is ignored.
            if (itemView.context is Activity) {
                userWork?.let { userWork ->
                    val shareInfo = ShareInfo().apply {
                        // When the class name is empty, the title falls back to the video name,
                        // then to an empty string.
                        title = if (TextUtils.isEmpty(userWork.clazzName)) {
                            userWork.recordingVideoInfo?.videoName ?: ""
                        } else {
                            userWork.clazzName
                        }
                        image = SingerUrls.withImageSuffixAlt(userWork.recordingVideoInfo?.coverPic?.url
                                ?: SingerUrls.getDefaultSingerUrl())
                        url = SingerUrls.buildUserShareUrl(userWork.recordingVideoInfo?.videoId,
                                userWork.workType, UserInfoHolder.userInfo?.userId ?: 0L)
                        position = "work_detail"
                        content = "work_video"
                        resourceId = userWork.clazzId.toString()
                        desc = itemView.resources.getString(R.string.work_dance_share_des)
                    }
                    ActionSheetDialog(itemView.context, ExShareView(itemView.context as Activity, shareInfo), false).show()
                }
            }
        } else {
            ToastUtils.showToastResourceGlobal(R.string.mine_works_status_reviewing_tip)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Returning true lets TextureView release the SurfaceTexture itself. The Surface wrapper is
     * released here separately.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        mSurface?.release()
        mSurface = null
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // If the holder is already selected, playback starts as soon as the surface exists.
        mSurface = Surface(surface)
        play()
    }

    override fun onPlayCompleted() {
        updateProgress(true)
    }

    override fun onPlayResumed() {
        // Resumes only after a host-initiated pause, then clears the flag so a second resume call
        // does nothing.
        if (pausedByHost) {
            resumeVideo()
            pausedByHost = false
        }
    }

    override fun onPlayPaused() {
        // A host pause that arrives while the user has already paused leaves pausedByHost false. A
        // later host resume therefore keeps the video paused.
        if (videoController.isPlaying()) {
            pauseVideo()
            pausedByHost = true
        }
    }

    /**
     * On the first rendered frame, the cover and loading view go away and progress polling begins.
     */
    override fun onRenderStarted() {
        hideCover()
        hideLoadingView()
        updateProgress(false)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // A 1920x1080 video takes ratio mode 0. A 1080x1920 or square video takes mode 1, the same
        // mode set in init.
        if (width > height) {
            mTextureView.setAspectRatio(0)
        } else {
            mTextureView.setAspectRatio(1)
        }
        mTextureView.setVideoSize(width, height)
    }

    fun play() {
        // All three guards must pass.
        if (isPlaying) {
            return
        }
        if (!selected) {
            return
        }
        mSurface?.let {
            // isPlaying is set first, so later calls return early until pauseVideo or resetState
            // clears it.
            isPlaying = true
            // Stopping first drops any earlier playback on the controller before this holder's
            // view, media id and surface are attached and resume starts it.
            videoController.stop()
            videoController.setVideoView(this)
            videoController.prepare()
            val videoId = userWork?.recordingVideoInfo?.videoId
            videoController.setMediaId(videoId)
            videoController.setSurface(it)
            videoController.resume()
            itemView.postDelayed(hideControlsAction, 1000L)
            // The class id falls back to an empty string when no work is bound.
            CartoonVideoTracker.reportVideoStart(userWork?.clazzId?.toString() ?: "", userWork?.recordingVideoInfo?.videoName, "all_work")
        }
    }

    /**
     * Example: position 4500 and duration 9000 give 4500*100/9000 = 50. A duration of zero or less
     * leaves the bar unchanged, but the loop is still rescheduled.
     */
    fun updateProgress(complete: Boolean) {
        if (complete) {
            progressBar.progress = 100
        } else {
            val uM = videoController.getCurrentPosition()
            val duration = videoController.duration
            if (duration > 0) {
                progressBar.progress = (uM * 100 / duration).toInt()
            }
        }
        // Removing the pending update first means calls from onRenderStarted, resumeVideo and
        // onPlayCompleted never stack parallel loops.
        itemView.removeCallbacks(mUpdateProgressAction)
        itemView.postDelayed(mUpdateProgressAction, 30L)
    }

    @SuppressLint("SetTextI18n")
    fun bindWork(userWork: UserWork, pos: Int) {
        this.userWork = userWork
        this.pos = pos

        // The cover shows on every bind and stays visible until onRenderStarted hides it.
        showCover()
        timeText.text = "\u53d1\u5e03\u65f6\u95f4\uff1a${DateUtils.formatTimeSmart(userWork.createTime)}"
        // Work type 2 loads the poster center-cropped without the blur callback. Any other type
        // fits the poster inside the view and passes loadImgCallback.
        var workTypeLay = userWork.workType == 2
        val scaleType = if (workTypeLay) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        coverImage.loadImageFromNetwork(userWork.posterUrl, -1,
                scaleType = scaleType,
                callback = if (workTypeLay) null else loadImgCallback)
        // The avatar and nickname come from the logged-in user, not from the work. With no user
        // info, they keep whatever an earlier bind set.
        val userInfo = UserInfoHolder.userInfo
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.avatarUri)) {
                // Sex 1 and 2 pick their own default drawables, and any other value uses the
                // generic one.
                when (userInfo.sex) {
                    1 -> avatarImage.setImageResource(R.drawable.default_avatar_boy)
                    2 -> avatarImage.setImageResource(R.drawable.default_avatar_girl)
                    else -> avatarImage.setImageResource(R.drawable.default_avatar_my)
                }
            } else {
                val avatarUri = userInfo.avatarUri
                avatarImage.loadImageFromNetwork(StringUtils.removeTildeSuffix(avatarUri),
                        placeholder = R.drawable.background_transparent)
            }
            if (TextUtils.isEmpty(userInfo.enName)) {
                nickNameText.text = nickNameText.resources.getString(R.string.nickname_default)
            } else {
                nickNameText.text = userInfo.enName
            }
        }
        val videoName = if (TextUtils.isEmpty(userWork.clazzName)) {
            userWork.recordingVideoInfo?.videoName ?: ""
        } else {
            userWork.clazzName
        }
        lessonNameText.text = videoName
        lessonNameText.isSelected = true
    }

    fun showMoreView() {
        // The dialog is built once and reused. The delete click reads userWork at tap time, so
        // after a rebind it deletes the currently bound work.
        moreDialog ?: kotlin.run {
            val deleteView = LayoutInflater.from(itemView.context).inflate(R.layout.layout_works_detail_delete, null, false)
            deleteView.throttleClick {
                // The sheet is dismissed before the callback runs, so it is closed even if the
                // callback removes this item.
                moreDialog?.dismissImmediately()
                userWork?.let { userWork ->
                    deleteCallback?.invoke(userWork)
                }
            }
            moreDialog = ActionSheetDialog(itemView.context, deleteView, true)
        }
        moreDialog?.show()
    }

    fun refreshCover() {
        showCover()
    }

    /**
     * Static helpers that forward to a given holder's showLoadingView and updateProgress.
     */
    companion object {
        fun showLoadingViewOf(holder: VideoPlayViewHolder) = holder.showLoadingView()

        fun updateProgressOf(holder: VideoPlayViewHolder, complete: Boolean) = holder.updateProgress(complete)
    }

}
