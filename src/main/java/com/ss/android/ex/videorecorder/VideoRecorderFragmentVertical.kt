/*
 * Drives a portrait video-recording screen: it reads course identifiers from its arguments,
 * creates a VideoRecorderPresenter that receives this fragment as its RecordView, and then reacts
 * to the presenter's callbacks by showing, hiding and re-wiring views. Click listeners kept as
 * fields forward user actions back to the presenter, so control moves in a loop from view to
 * presenter and back to the view. The listener on ivClose is swapped as the screen changes state
 * (close, quit dialog, re-record, restore layout or none), so the back key, which clicks ivClose,
 * follows the same path. Layout changes go through ConstraintSet edits on contentMain, wrapped in
 * delayed transitions so they animate.
 */
package com.ss.android.ex.videorecorder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import app.analytics.ClickEventReporter
import app.log.AppLogger
import app.recorder.ui.VerticalCountdownAnimListener
import app.recorder.ui.VerticalDismissCleanupListener
import app.recorder.ui.VerticalDismissConfirmListener
import app.recorder.ui.VerticalDismissResetListener
import app.recorder.ui.VerticalDismissResumeListener
import app.recorder.ui.VerticalEffectPanelListener
import app.recorder.ui.VerticalLabelFadeRunnable
import app.recorder.ui.VerticalPreviewListener
import app.recorder.ui.VerticalShowAnimListener
import app.video.recorder.VideoRecorderPresenter
import app.course.stat.CourseStayTracker
import app.recorder.ui.record.RecordView
import app.util.NotchScreenUtils
import app.util.ScreenUtil
import app.ui.sheet.CommonDialog
import app.ui.sheet.UploadProgressDialog
import app.view.extensions.gone
import app.view.extensions.invisible
import app.view.extensions.visible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import router.Router
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView
import com.ss.android.ex.ui.widget.CircleImageView
import com.ss.android.ex.ui.widget.RoundTextView
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.tt.ellaza.Common.StudyReward

/**
 * Portrait recorder screen; each RecordView override only changes views and listeners, while
 * recording, playback and upload stay with the presenter.
 */
class VideoRecorderFragmentVertical : BaseFragment(), RecordView {
    /**
     * True only between showVideoFullArea and showVideoLittleArea; setRecordingEnabled toggles
     * ivPlayState only while this is true.
     */
    private var isPreviewShowing = false

    /**
     * Created in onActivityCreated and null before that, so every forwarding listener and
     * lifecycle hook uses a safe call and does nothing until then.
     */
    var presenter: VideoRecorderPresenter? = null
    private var videoId: String = ""
    /**
     * Also sent as a string to the stay tracker and to click reports; 0 when the argument is
     * missing.
     */
    var clazzId: Long = 0
    var clazzName: String? = ""
    private var enterFrom: String = ""

    /**
     * Created lazily on the first setMuted call and reused afterwards; dismissed by hideControls
     * and completeAndExit.
     */
    private var uploadDialog: UploadProgressDialog? = null
    /**
     * Replaced by a new instance whenever showEffects runs while no panel is showing.
     */
    var effectPanelDialog: EffectPanelDialog? = null
    /**
     * Holds the last posted fade task so showEffectName can cancel it before posting a new one.
     */
    private var labelFadeRunnable: Runnable? = null

    /**
     * Set only by showStudyRewards; decides between "finish" and "unfinish" in the stay report
     * sent from onDestroyView.
     */
    private var isVideoFinished: Boolean = false

    /**
     * Cached inflated layout, kept so a recreated view hierarchy keeps its current visibility and
     * constraint state.
     */
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the defaults: empty strings and id 0.
        val bundle = arguments
        if (bundle != null) {
            // Each key falls back to its default ("" or 0L) when absent.
            with(Router.smartBundle(bundle)) {
                videoId = getString("video_id", "")
                clazzId = getLong("clazz_id", 0L)
                clazzName = getString("clazz_name", "")
                enterFrom = getString("enter_from", "")
            }
        }

        AppLogger.d(TAG, "onCreate videoId:$videoId, clazzId:$clazzId")
    }

    /**
     * Inflates only once; on later calls the cached root is reused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_recorder_vertical, container, false)
        } else {
            (rootView?.parent as ViewGroup?)?.removeView(rootView)
        }
        return rootView
    }

    /**
     * Runs after onViewCreated, so the view exists when the presenter starts and asks for surfaces
     * through the getter overrides.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.d(TAG, "onActivityCreated")
        // Initial close behaviour; later callbacks replace this listener as the screen changes
        // state.
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(closeClickListener)
        // The fragment passes itself as the view, and isVertical = true selects portrait handling
        // in the presenter.
        presenter = VideoRecorderPresenter(autoDisposable, this, videoId, clazzId = clazzId, clazzName = clazzName, isVertical = true)
        presenter?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the stay timer for this class; the matching report is sent in onDestroyView.
        CourseStayTracker.recordBeginTime(clazzId.toString())
        // Offsets the close button so it clears a display notch.
        val ivClose = requireView().findViewById<ImageView>(R.id.ivClose)
        NotchScreenUtils.adjustViewForNotch(ivClose)
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onDestroy() {
        AppLogger.d(TAG, "onDestroy")
        super.onDestroy()
        // The presenter is torn down after the fragment's own onDestroy has run.
        presenter?.onDestroy()
    }

    /**
     * Returns false when no presenter exists so the host handles back; otherwise it clicks ivClose
     * and reports the event as consumed, whatever listener ivClose has at that moment.
     */
    fun onBackPressed(): Boolean {
        return presenter?.let {
            view?.findViewById<ImageView>(R.id.ivClose)?.performClick()
            true
        } ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports "finish" only if showStudyRewards ran during this fragment's life; otherwise
        // "unfinish".
        CourseStayTracker.reportStayRecord(enterFrom, clazzId.toString(), if (isVideoFinished) "finish" else "unfinish")
    }

    /**
     * Gives the presenter access to the hosting activity through the RecordView interface.
     */
    override fun getActivity2(): Activity? {
        return activity
    }

    /**
     * ivClose listener for the idle and restored-small layouts; leaves the screen through
     * exitRecorder.
     */
    private val closeClickListener = View.OnClickListener {
        exitRecorder()
    }

    /**
     * Asks the presenter for effect lists; the reply comes back through showEffects.
     */
    private val openEffectPanelClickListener = View.OnClickListener {
        presenter?.obtainEffects()
    }

    private val switchCameraClickListener = View.OnClickListener {
        presenter?.switchCamera()
    }

    /**
     * Attached to videoRenderView by hideRecordingTips and showVideoLittleArea; tapping the small
     * video expands it.
     */
    private val videoAreaClickListener = View.OnClickListener {
        showVideoFullArea()
    }

    /**
     * Set on ivClose while the video is expanded, so close and back shrink the video instead of
     * leaving.
     */
    private val restoreLayoutClickListener = View.OnClickListener { showVideoLittleArea() }

    private val expandVideoClickListener = View.OnClickListener { }

    /**
     * Starts a new recording from the idle layout set up by hideLoading.
     */
    private val startStopRecordClickListener = View.OnClickListener {
        presenter?.startRecording()
    }

    private val resumeRecordClickListener = View.OnClickListener {
        presenter?.resumeRecording()
    }

    private val pauseRecordClickListener = View.OnClickListener {
        presenter?.pauseRecording()
    }

    private val completeRecordClickListener = View.OnClickListener {
        presenter?.completeRecording()
    }

    /**
     * Used on ivClose while recording; opens the quit dialog with completeRecording = false.
     */
    private val quitClickListener = View.OnClickListener {
        showQuitDialog(false)
    }

    /**
     * Used on ivClose in the preview and post-upload states; throws away the take and returns to
     * recording.
     */
    private val rerecordClickListener = View.OnClickListener {
        completeAndExit()
    }

    private val playPreviewClickListener = View.OnClickListener {
        presenter?.startPlayer()
    }

    private val pausePreviewClickListener = View.OnClickListener {
        presenter?.pausePlayer()
    }

    /**
     * Starts the upload and sends the upload click event for this class.
     */
    private val uploadClickListener = View.OnClickListener {
        presenter?.uploadVideo()
        ClickEventReporter.reportUploadVideo(clazzId.toString(), clazzName)
    }

    override fun isTouchInside(rect: Rect): Boolean {
        return false
    }

    override fun setControlsVisible(visible: Boolean) {
        // ignore
    }

    /**
     * When the panel is already open, the lists and selections are replaced in place; otherwise a
     * new full-width panel is built with show, dismiss and item listeners that all receive the
     * same lists and selected names. Nothing happens if the fragment has no activity.
     */
    override fun showEffects(filterEffectList: List<Effect>, stickerEffectList: List<Effect>, selectedFilterEffectName: String?, selectedStickerEffectName: String?) {
        AppLogger.d(TAG, "showEffectPanelDialog")
        if (effectPanelDialog?.isShowing == true) {
            effectPanelDialog?.updateFilterEffects(filterEffectList, selectedFilterEffectName)
            effectPanelDialog?.updateStickerEffects(stickerEffectList, selectedStickerEffectName)
        } else {
            activity?.let { activity ->
                effectPanelDialog = EffectPanelDialog(activity, true)
                effectPanelDialog?.setOnShowListener(
                    VerticalShowAnimListener(this, filterEffectList, selectedFilterEffectName, stickerEffectList, selectedStickerEffectName))
                effectPanelDialog?.setOnDismissListener(
                    VerticalDismissCleanupListener(this, filterEffectList, selectedFilterEffectName, stickerEffectList, selectedStickerEffectName))
                effectPanelDialog?.listener =
                    VerticalEffectPanelListener(activity, effectPanelDialog, this, filterEffectList, selectedFilterEffectName, stickerEffectList, selectedStickerEffectName)
                // Lists are pushed before showFullWidth so the panel opens with its content.
                effectPanelDialog?.updateFilterEffects(filterEffectList, selectedFilterEffectName)
                effectPanelDialog?.updateStickerEffects(stickerEffectList, selectedStickerEffectName)
                effectPanelDialog?.showFullWidth()
            }
        }
    }

    /**
     * Only reaches an existing panel; with no panel the update is dropped.
     */
    override fun updateEffects(filterEffectList: List<Effect>, selectedFilterEffectName: String?) {
        AppLogger.d(TAG, "updateEffectPanelFilterList")
        effectPanelDialog?.updateFilterEffects(filterEffectList, selectedFilterEffectName)
    }

    /**
     * Forwards the given list as the sticker list of the panel, if one exists.
     */
    override fun showFilters(stickerEffectList: List<Effect>, selectedEffectName: String?) {
        AppLogger.d(TAG, "updateEffectPanelStickerList")
        effectPanelDialog?.updateStickerEffects(stickerEffectList, selectedEffectName)
    }

    /**
     * Shows the progress dialog, creating it on first use. muted = true selects the uploading text
     * and false the compile text. The close button is hidden and its listener removed, so neither
     * close nor back can leave during this step.
     */
    override fun setMuted(muted: Boolean) {
        AppLogger.d(TAG, "showPrepareVideoUploadLayout")
        if (uploadDialog == null) {
            activity?.let {
                uploadDialog = UploadProgressDialog(it)
            }
        }
        // Skipped when no activity was available to build the dialog.
        uploadDialog?.show()
        uploadDialog?.setDescriptionRes(if (muted) R.string.recorder_works_uploading else R.string.recorder_compile)
        view?.findViewById<ImageView>(R.id.ivClose)?.gone()
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(null)
        view?.findViewById<RoundTextView>(R.id.tvCompleteRecordPreview)?.gone()
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.gone()
    }

    /**
     * Forwards the percentage to the progress dialog; ignored when setMuted never created one.
     */
    override fun setProgress(progress: Int) {
        uploadDialog?.updateProgress(progress)
    }

    /**
     * Switches the preview button to its play icon and wires it to start playback.
     */
    override fun startRecording() {
        AppLogger.d(TAG, "showEditorPreviewPauseLayout")
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.setImageResource(R.drawable.recorder_video_preview_play_icon_vertical)
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.setOnClickListener(playPreviewClickListener)
    }

    /**
     * Switches the preview button to its pause icon and wires it to pause playback.
     */
    override fun stopRecording() {
        AppLogger.d(TAG, "showEditorPreviewPlayLayout")
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.setImageResource(R.drawable.recorder_video_preview_pause_icon_vertical)
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.setOnClickListener(pausePreviewClickListener)
    }

    /**
     * Adds the bitmaps as thumbnails to the frame strip used during preview.
     */
    override fun showFrames(previewImages: List<Bitmap>) {
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.addPreviews(previewImages)
    }

    /**
     * Passes the position and total length to the frame strip so it can draw progress.
     */
    override fun setPreviewSize(ts: Int, duration: Int) {
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.updateProgress(ts, duration)
    }

    /**
     * Builds the active-recording controls: the stop icon with its ripple, a progress bar that
     * cannot be dragged, the complete button, and the close button wired to the quit dialog.
     * Tapping the record button now pauses instead of starting.
     */
    override fun showRecordingResumeViews() {
        AppLogger.d(TAG, "showRecordingResumeViews")
        view?.findViewById<ImageView>(R.id.ivClose)?.visible()
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.visible()
        // Dragging is off because the bar only reflects recording progress here.
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.enableProgressDrag(false)
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.setSeekBarPadding(0, 0)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visible()
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setImageResource(R.drawable.recorder_stop_icon_vertical)
        view?.findViewById<CircleImageView>(R.id.ivStartStopRecordRipple)?.visible()
        playRippleAnimation()
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.visible()
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.setOnClickListener(completeRecordClickListener)
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(quitClickListener)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setOnClickListener(pauseRecordClickListener)
    }

    /**
     * Moves from recording to preview: camera surface, camera covers, record controls and progress
     * bar are hidden, while the upload button and the frame strip slide in. ivClose now re-records
     * and the upload button uploads.
     */
    override fun resumeRecording() {
        AppLogger.d(TAG, "preparePreviewLayout")
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.gone()
        playVideoAreaTopOutAnimation()
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.gone()
        startAlphaOutAnimation(view?.findViewById<ImageView>(R.id.ivStartStopRecord))
        view?.findViewById<CircleImageView>(R.id.ivStartStopRecordRipple)?.invisible()
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.gone()
        startAlphaOutAnimation(view?.findViewById<ImageView>(R.id.ivRecordComplete))
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.gone()
        view?.findViewById<SurfaceView>(R.id.cameraSurface)?.gone()
        view?.findViewById<View>(R.id.vCameraLeftCover)?.gone()
        view?.findViewById<View>(R.id.vCameraRightCover)?.gone()
        view?.findViewById<ImageView>(R.id.ivClose)?.visible()
        view?.findViewById<RoundTextView>(R.id.tvCompleteRecordPreview)?.visible()
        playCompleteButtonAnimation()
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.visible()
        playPreviewAreaAnimation()
        // The strip is reset before its listener is attached, so thumbnails from an earlier take
        // do not remain.
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.reset()
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.setPreviewListener(VerticalPreviewListener(this))
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(rerecordClickListener)
        view?.findViewById<TextView>(R.id.tvCompleteRecordPreview)?.setOnClickListener(uploadClickListener)
    }

    /**
     * Paused state: the button shows the start icon and resumes on tap, and the ripple animation
     * is cleared before the ripple is hidden so it does not keep running.
     */
    override fun resetPlayer() {
        AppLogger.d(TAG, "showRecordingPauseViews")
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setImageResource(R.drawable.recorder_start_icon_vertical)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setOnClickListener(resumeRecordClickListener)
        view?.findViewById<CircleImageView>(R.id.ivStartStopRecordRipple)?.clearAnimation()
        view?.findViewById<CircleImageView>(R.id.ivStartStopRecordRipple)?.invisible()
    }

    /**
     * Prepares the recording layout: the idle controls are hidden, the video is pinned full-width
     * at the top, and the camera fills the space below it. The video tap listener is removed so it
     * cannot expand during recording.
     */
    override fun hidePreview() {
        AppLogger.d(TAG, "prepareRecordingLayout")
        view?.findViewById<ImageView>(R.id.ivClose)?.gone()
        view?.findViewById<CircleImageView>(R.id.ivOpenEffectPanel)?.gone()
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.gone()
        view?.findViewById<CircleImageView>(R.id.ivSwitchCamera)?.gone()
        view?.findViewById<View>(R.id.bodyDetectionView)?.gone()
        // Must run before layoutCameraSurface because the camera is constrained to the video's
        // bottom edge.
        layoutVideoTopAligned()
        layoutCameraSurface()
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setOnClickListener(null)
    }

    override fun dismissDialog() {
        // ignore
    }

    /**
     * Marks the video as finished for the stay report, opens the works page, then closes the
     * recorder; the reward lists, activity id and result id are not used here.
     */
    override fun showStudyRewards(studyRewards: List<StudyReward>?, bonusStudyRewards: List<StudyReward>?, activityId: Long, resultVid: String) {
        isVideoFinished = true
        activity?.let {
            Router.buildRoute(it, "//mine/works").open()
        }
        exitToWorks()
    }

    /**
     * Makes the small video tappable for expansion and shows the scale icon.
     */
    override fun hideRecordingTips() {
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setOnClickListener(videoAreaClickListener)
        view?.findViewById<CircleImageView>(R.id.ivScaleVideo)?.visible()
    }

    /**
     * Idle layout: camera preview, effect, record and switch buttons are shown with their
     * listeners, the progress bar is hidden, and the video view is shown without its status view
     * before its surface is prepared.
     */
    override fun hideLoading() {
        AppLogger.d(TAG, "showEnterDefaultLayout")
        view?.findViewById<ImageView>(R.id.ivClose)?.visible()
        view?.findViewById<SurfaceView>(R.id.cameraSurface)?.visible()
        view?.findViewById<View>(R.id.bodyDetectionView)?.visible()
        view?.findViewById<CircleImageView>(R.id.ivOpenEffectPanel)?.visible()
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visible()
        view?.findViewById<CircleImageView>(R.id.ivSwitchCamera)?.visible()
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.gone()
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(closeClickListener)
        view?.findViewById<CircleImageView>(R.id.ivOpenEffectPanel)?.setOnClickListener(openEffectPanelClickListener)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setOnClickListener(startStopRecordClickListener)
        view?.findViewById<CircleImageView>(R.id.ivSwitchCamera)?.setOnClickListener(switchCameraClickListener)
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.visible()
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.enableStatusView(false)
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.prepareSurfaceView()
    }

    /**
     * Closes the upload dialog and brings back close (as re-record) and the upload button, hiding
     * the frame strip.
     */
    override fun hideControls() {
        uploadDialog?.dismiss()
        view?.findViewById<ImageView>(R.id.ivClose)?.visible()
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(rerecordClickListener)
        view?.findViewById<RoundTextView>(R.id.tvCompleteRecordPreview)?.visible()
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.gone()
    }

    /**
     * Surface used for preview playback after recording; the camera uses cameraSurface.
     */
    override fun getPreviewSurfaceView(): SurfaceView? {
        return view?.findViewById<SurfaceView>(R.id.videoEditorSurface)
    }

    override fun getRecordSurfaceView(): SurfaceView? {
        return view?.findViewById<SurfaceView>(R.id.cameraSurface)
    }

    override fun getVideoRenderView(): VideoRenderView? {
        return view?.findViewById<VideoRenderView>(R.id.videoRenderView)
    }

    override fun getMediaControlsView(): MediaControlsView? {
        return view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)
    }

    /**
     * Only acts while the video is expanded: enabled hides the play-state icon and disabled shows
     * it.
     */
    override fun setRecordingEnabled(enabled: Boolean) {
        if (isPreviewShowing) {
            if (enabled) {
                view?.findViewById<ImageView>(R.id.ivPlayState)?.gone()
            } else {
                view?.findViewById<ImageView>(R.id.ivPlayState)?.visible()
            }
        }
    }

    /**
     * Reveals the preview playback surface; completeAndExit hides it again.
     */
    override fun onRecordingStopped() {
        view?.findViewById<SurfaceView>(R.id.videoEditorSurface)?.visible()
    }

    /**
     * Stops the countdown animation if it is still running.
     */
    override fun pauseRecording() {
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.cancelAnimation()
    }

    /**
     * Finishes only when the host is a BaseVideoRecorderActivity; under any other host nothing
     * happens.
     */
    override fun showRecordingTips() {
        (activity as? BaseVideoRecorderActivity)?.closeRecorder()
    }

    /**
     * 关闭录制页面
     */
    fun exitRecorder() {
        // Leaves through the same host close path as exitToWorks.
        showRecordingTips()
    }

    /**
     * 跳转作品页后关闭录制页面
     */
    private fun exitToWorks() {
        // Runs after the works page was opened, so the user lands there once the recorder closes.
        showRecordingTips()
    }

    /**
     * 重新录制，恢复录制布局
     */
    fun completeAndExit() {
        // Reports the re-record click, then hides every preview-state view and restores the small
        // video and full-height camera before asking the presenter to retry.
        ClickEventReporter.reportRecordAgain("video", clazzId.toString(), clazzName)
        uploadDialog?.dismiss()
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.gone()
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.gone()
        view?.findViewById<RoundTextView>(R.id.tvCompleteRecordPreview)?.gone()
        view?.findViewById<SurfaceView>(R.id.videoEditorSurface)?.gone()
        // 3. 恢复大小为小的尺寸和位置
        layoutVideoLittleArea()
        layoutCameraSurfaceCentered()
        presenter?.retryVideoRecorder()
    }

    /**
     * 显示视频录制区域大界面
     */
    fun showVideoFullArea() {
        // Expands the video to full width with a 16:9 height centred vertically, shows translucent
        // covers above and below it, and makes close and back restore the small layout.
        view?.findViewById<CircleImageView>(R.id.ivScaleVideo)?.gone()
        view?.findViewById<View>(R.id.bodyDetectionView)?.gone()
        // 1. 视频预览区域，尺寸扩大，依据屏幕宽度
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setRadius(0.0f)

        val videoRenderViewConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        // Clone copies the current constraints so only videoRenderView's constraints are replaced.
        videoRenderViewConstraintSet.clone(constraintMain)
        // Begun before applyTo so the constraint change animates instead of jumping.
        TransitionManager.beginDelayedTransition(constraintMain)
        // Clears all earlier constraints, including the fixed size and margins of the small
        // layout.
        videoRenderViewConstraintSet.clear(R.id.videoRenderView)
        videoRenderViewConstraintSet.constrainWidth(R.id.videoRenderView, 0)
        videoRenderViewConstraintSet.constrainHeight(R.id.videoRenderView, 0)
        // With width and height both 0, "h,16:9" derives height from width: on a 1080 px wide
        // screen the height becomes 1080 × 9 / 16 = 607.5 px.
        videoRenderViewConstraintSet.setDimensionRatio(R.id.videoRenderView, "h,16:9")

        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)
        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.TOP, R.id.contentMain, ConstraintSet.TOP)
        // Linking both top and bottom to the parent centres the fixed-ratio view vertically.
        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.BOTTOM, R.id.contentMain, ConstraintSet.BOTTOM)
        videoRenderViewConstraintSet.applyTo(constraintMain)

        // 2. 半透明倒影层显示
        view?.findViewById<View>(R.id.vVideoTopCover)?.visible()
        view?.findViewById<View>(R.id.vVideoBottomCover)?.visible()
        // The covers are constrained to the video's top and bottom edges, so they are laid out
        // after the video's new constraints are applied.
        layoutTopCoverAsFull()
        layoutBottomCoverAsFull()
        // 3. 添加相关点击事件
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setOnClickListener(expandVideoClickListener)
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(restoreLayoutClickListener)
        // Enables setRecordingEnabled's play-state toggling while expanded.
        isPreviewShowing = true
    }

    /**
     * 显示视频录制区域小界面
     */
    private fun showVideoLittleArea() {
        // Reverses showVideoFullArea: flag off, small video restored, covers and play-state icon
        // hidden, and the default close and expand listeners put back.
        isPreviewShowing = false
        // 1. 恢复视频小窗
        layoutVideoLittleArea()
        view?.findViewById<View>(R.id.bodyDetectionView)?.visible()
        // 2. 恢复半透明的倒影层
        view?.findViewById<View>(R.id.vVideoTopCover)?.gone()
        view?.findViewById<View>(R.id.vVideoBottomCover)?.gone()
        view?.findViewById<ImageView>(R.id.ivPlayState)?.gone()
        // 3. 添加点击事件
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(closeClickListener)
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setOnClickListener(videoAreaClickListener)
    }

    /**
     * 恢复视频区域到小尺寸
     */
    private fun layoutVideoLittleArea() {
        view?.findViewById<CircleImageView>(R.id.ivScaleVideo)?.visible()
        // Rounds the corners again; the expanded and top-aligned layouts set the radius to 0.
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setRadius(resources.getDimension(R.dimen.common_round_radius))

        val videoRenderViewConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        videoRenderViewConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        videoRenderViewConstraintSet.clear(R.id.videoRenderView)

        // Fixed size and margin come from dimension resources, placing the small video in the
        // top-end corner.
        val videoWidth = resources.getDimensionPixelSize(R.dimen.recorder_video_little_area_width)
        val videoHeight = resources.getDimensionPixelSize(R.dimen.recorder_video_little_area_height)
        val videoMargin = resources.getDimensionPixelSize(R.dimen.recorder_video_little_area_margin)

        videoRenderViewConstraintSet.constrainWidth(R.id.videoRenderView, videoWidth)
        videoRenderViewConstraintSet.constrainHeight(R.id.videoRenderView, videoHeight)

        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.TOP, R.id.contentMain, ConstraintSet.TOP, videoMargin)
        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.END, R.id.contentMain, ConstraintSet.END, videoMargin)
        videoRenderViewConstraintSet.applyTo(constraintMain)
    }

    /**
     * 视频区域铺满宽度并置顶
     */
    private fun layoutVideoTopAligned() {
        // The video spans the full width with a 16:9 derived height and only its top linked, so it
        // stays at the top of contentMain.
        view?.findViewById<CircleImageView>(R.id.ivScaleVideo)?.gone()
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.setRadius(0.0f)

        val videoRenderViewConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        videoRenderViewConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        videoRenderViewConstraintSet.clear(R.id.videoRenderView)

        videoRenderViewConstraintSet.constrainWidth(R.id.videoRenderView, 0)
        videoRenderViewConstraintSet.constrainHeight(R.id.videoRenderView, 0)
        videoRenderViewConstraintSet.setDimensionRatio(R.id.videoRenderView, "h,16:9")

        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.TOP, R.id.contentMain, ConstraintSet.TOP)
        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        videoRenderViewConstraintSet.connect(R.id.videoRenderView, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)
        videoRenderViewConstraintSet.applyTo(constraintMain)
    }

    /**
     * Fills the width and the space from the video's bottom edge to the parent's bottom.
     */
    private fun layoutBottomCoverAsFull() {
        val videoCoverConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        videoCoverConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        videoCoverConstraintSet.clear(R.id.vVideoBottomCover)

        videoCoverConstraintSet.constrainWidth(R.id.vVideoBottomCover, 0)
        videoCoverConstraintSet.constrainHeight(R.id.vVideoBottomCover, 0)

        videoCoverConstraintSet.connect(R.id.vVideoBottomCover, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        videoCoverConstraintSet.connect(R.id.vVideoBottomCover, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)

        videoCoverConstraintSet.connect(R.id.vVideoBottomCover, ConstraintSet.TOP, R.id.videoRenderView, ConstraintSet.BOTTOM)

        videoCoverConstraintSet.connect(R.id.vVideoBottomCover, ConstraintSet.BOTTOM, R.id.contentMain, ConstraintSet.BOTTOM)
        videoCoverConstraintSet.applyTo(constraintMain)
    }

    /**
     * Fills the width and the space from the parent's top to the video's top edge.
     */
    private fun layoutTopCoverAsFull() {
        // video area top cover
        val videoCoverConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        videoCoverConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        videoCoverConstraintSet.clear(R.id.vVideoTopCover)

        videoCoverConstraintSet.constrainWidth(R.id.vVideoTopCover, 0)
        videoCoverConstraintSet.constrainHeight(R.id.vVideoTopCover, 0)

        videoCoverConstraintSet.connect(R.id.vVideoTopCover, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        videoCoverConstraintSet.connect(R.id.vVideoTopCover, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)

        videoCoverConstraintSet.connect(R.id.vVideoTopCover, ConstraintSet.TOP, R.id.contentMain, ConstraintSet.TOP)
        videoCoverConstraintSet.connect(R.id.vVideoTopCover, ConstraintSet.BOTTOM, R.id.videoRenderView, ConstraintSet.TOP)

        videoCoverConstraintSet.applyTo(constraintMain)
    }

    /**
     * Puts the camera below the video, filling the rest of the screen, then shows and sizes the
     * side covers over it.
     */
    private fun layoutCameraSurface() {
        val cameraConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        cameraConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        cameraConstraintSet.clear(R.id.cameraSurface)

        cameraConstraintSet.constrainWidth(R.id.cameraSurface, 0)
        cameraConstraintSet.constrainHeight(R.id.cameraSurface, 0)

        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.TOP, R.id.videoRenderView, ConstraintSet.BOTTOM)
        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.BOTTOM, R.id.contentMain, ConstraintSet.BOTTOM)
        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)
        cameraConstraintSet.applyTo(constraintMain)

        view?.findViewById<View>(R.id.vCameraLeftCover)?.visible()
        view?.findViewById<View>(R.id.vCameraRightCover)?.visible()

        // Cover sizes come from screen metrics, not from the camera view's measured size.
        layoutCameraCovers()
    }

    /**
     * Full-screen camera with no covers, used when returning to recording after a take is
     * discarded.
     */
    private fun layoutCameraSurfaceCentered() {
        view?.findViewById<View>(R.id.vCameraLeftCover)?.gone()
        view?.findViewById<View>(R.id.vCameraRightCover)?.gone()

        val cameraConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        cameraConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        cameraConstraintSet.clear(R.id.cameraSurface)

        cameraConstraintSet.constrainWidth(R.id.cameraSurface, 0)
        cameraConstraintSet.constrainHeight(R.id.cameraSurface, 0)

        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.TOP, R.id.contentMain, ConstraintSet.TOP)
        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.BOTTOM, R.id.contentMain, ConstraintSet.BOTTOM)
        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        cameraConstraintSet.connect(R.id.cameraSurface, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)
        cameraConstraintSet.applyTo(constraintMain)
    }

    /**
     * All values use integer division. With a 1080 × 2340 screen: 1080 / 16 × 9 = 67 × 9 = 603, so
     * sh = 2340 − 603 = 1737; tw = 1737 / 16 × 9 = 108 × 9 = 972; cw = (1080 − 972) / 2 = 54. Each
     * cover is 54 × 1737, leaving a central strip 972 px wide.
     */
    private fun layoutCameraCovers() {
        val sw = ScreenUtil.getSystemScreenWidth()
        // Screen height minus the height of a full-width 16:9 band, roughly the space left below
        // the top-aligned video.
        val sh = ScreenUtil.getSystemScreenHeight() - ScreenUtil.getSystemScreenWidth() / 16 * 9
        // Width of a 9:16 portrait area whose height is sh.
        val tw = sh / 16 * 9
        val cw = (sw - tw) / 2
        layoutLeftCover(cw, sh)
        layoutRightCover(cw, sh)
    }

    /**
     * Anchored to the bottom-start corner with fixed pixel size; layoutRightCover mirrors this on
     * the end side.
     */
    private fun layoutLeftCover(cw: Int, sh: Int) {
        val cameraConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        cameraConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        cameraConstraintSet.clear(R.id.vCameraLeftCover)

        cameraConstraintSet.constrainWidth(R.id.vCameraLeftCover, cw)
        cameraConstraintSet.constrainHeight(R.id.vCameraLeftCover, sh)

        cameraConstraintSet.connect(R.id.vCameraLeftCover, ConstraintSet.BOTTOM, R.id.contentMain, ConstraintSet.BOTTOM)
        cameraConstraintSet.connect(R.id.vCameraLeftCover, ConstraintSet.START, R.id.contentMain, ConstraintSet.START)
        cameraConstraintSet.applyTo(constraintMain)
    }

    private fun layoutRightCover(cw: Int, sh: Int) {
        val cameraConstraintSet = ConstraintSet()
        val constraintMain = requireView().findViewById<ConstraintLayout>(R.id.contentMain)
        cameraConstraintSet.clone(constraintMain)
        TransitionManager.beginDelayedTransition(constraintMain)
        cameraConstraintSet.clear(R.id.vCameraRightCover)

        cameraConstraintSet.constrainWidth(R.id.vCameraRightCover, cw)
        cameraConstraintSet.constrainHeight(R.id.vCameraRightCover, sh)

        cameraConstraintSet.connect(R.id.vCameraRightCover, ConstraintSet.BOTTOM, R.id.contentMain, ConstraintSet.BOTTOM)
        cameraConstraintSet.connect(R.id.vCameraRightCover, ConstraintSet.END, R.id.contentMain, ConstraintSet.END)
        cameraConstraintSet.applyTo(constraintMain)
    }

    /**
     * Loads the animation from the target's context; with a null view both the load context and
     * the start are null.
     */
    private fun startAlphaOutAnimation(view: View?) {
        val alphaOutAnimation = AnimationUtils.loadAnimation(view?.context, R.anim.record_btn_alpha_out)
        view?.startAnimation(alphaOutAnimation)
    }

    private fun playCompleteButtonAnimation() {
        // Slides the upload button in from the bottom as the preview layout appears.
        val bottomAnim = AnimationUtils.loadAnimation(view?.findViewById<RoundTextView>(R.id.tvCompleteRecordPreview)?.context, R.anim.done_btn_bottom_in)
        view?.findViewById<RoundTextView>(R.id.tvCompleteRecordPreview)?.startAnimation(bottomAnim)
    }

    private fun playPreviewAreaAnimation() {
        val bottomAnim = AnimationUtils.loadAnimation(view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.context, R.anim.preview_area_bottom_in)
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.startAnimation(bottomAnim)
    }

    private fun playVideoAreaTopOutAnimation() {
        val topOutAnimation = AnimationUtils.loadAnimation(view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.context, R.anim.video_area_top_out)
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.startAnimation(topOutAnimation)
    }

    /**
     * Hides close (with its listener removed), record, progress and complete controls so nothing
     * can be tapped during the countdown, then plays the Lottie countdown. Its listener receives
     * isResumeRecording to decide what runs when the countdown ends.
     */
    override fun showRecordingCountDownAnimation(isResumeRecording: Boolean) {
        AppLogger.d(TAG, "showRecordingCountDownAnimation")
        view?.findViewById<ImageView>(R.id.ivClose)?.gone()
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(null)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.gone()
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.gone()
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.gone()

        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.setRenderMode(RenderMode.HARDWARE)
        // Resuming plays only frames 180 to 258; a fresh start plays the whole animation by
        // setting progress 0 to 1.
        if (isResumeRecording) {
            view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.setMinAndMaxFrame(180, 258)
        } else {
            view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.setMinAndMaxProgress(0.0f, 1.0f)
        }
        // Earlier listeners are removed first so a previous countdown's callback cannot fire again
        // on this run.
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.removeAllAnimatorListeners()
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.addAnimatorListener(VerticalCountdownAnimListener(this, isResumeRecording))
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.visible()
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.playAnimation()
    }

    private fun playRippleAnimation() {
        val rippleAnim = AnimationUtils.loadAnimation(view?.findViewById<CircleImageView>(R.id.ivStartStopRecordRipple)?.context, R.anim.ripple_anim)
        view?.findViewById<CircleImageView>(R.id.ivStartStopRecordRipple)?.startAnimation(rippleAnim)
    }

    /**
     * Non-cancelable dialog, so it closes only through quit, re-record or close; each listener
     * receives completeRecording and the fragment.
     */
    fun showQuitDialog(completeRecording: Boolean) {
        activity?.let { activity ->
            CommonDialog.createBuilder(activity).apply {
                setContentResId(R.string.recorder_recording_quit_hint)
                setLeftButtonResId(R.string.global_quit)
                setLeftListener(VerticalDismissConfirmListener(this@VideoRecorderFragmentVertical, completeRecording))
                setRightButtonResId(R.string.recorder_rerecord)
                setRightListener(VerticalDismissResumeListener(this@VideoRecorderFragmentVertical, completeRecording))
                setCloseListener(VerticalDismissResetListener(this@VideoRecorderFragmentVertical, completeRecording))
                setCancelable(false)
            }.show()
        }
    }

    /**
     * Shows the effect's name and type labels and restarts a 2000 ms timer for the fade task.
     */
    fun showEffectName(effectName: String?, @StringRes effectTypeRes: Int) {
        view?.findViewById<TextView>(R.id.tvEffectName)?.text = effectName
        view?.findViewById<TextView>(R.id.tvEffectType)?.setText(effectTypeRes)
        view?.findViewById<TextView>(R.id.tvEffectName)?.visible()
        view?.findViewById<TextView>(R.id.tvEffectType)?.visible()
        // Cancelling the pending task first means that picking another effect within 2 seconds
        // restarts the full delay instead of fading early.
        labelFadeRunnable?.let { view?.findViewById<TextView>(R.id.tvEffectName)?.removeCallbacks(it) }
        val fadeRunnable = VerticalLabelFadeRunnable(this)
        labelFadeRunnable = fadeRunnable
        view?.findViewById<TextView>(R.id.tvEffectName)?.postDelayed(fadeRunnable, 2000)
    }
}
