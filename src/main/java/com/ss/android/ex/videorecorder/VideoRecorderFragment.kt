/*
 * Runs the video recorder screen as the view side of a VideoRecorderPresenter. It reads lesson ids
 * from its arguments, creates the presenter once the activity exists, and then the presenter calls
 * the RecordView methods to switch one shared layout between the idle camera, body detection,
 * countdown, recording, preview, upload and reward layouts. Each of those methods changes
 * visibilities and rebinds click listeners on the same buttons, mainly ivClose, ivStartStopRecord
 * and ivCompleteRecordPreview, so what a tap or a back press does depends on which method ran
 * last. Listener objects are built once in fields with this fragment passed in, and most view
 * lookups use view?. so late calls after the view is gone do nothing. Lifecycle callbacks are
 * forwarded to the presenter, and the stay tracker and click reporter receive the outcome.
 */
package com.ss.android.ex.videorecorder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.analytics.ClickEventReporter
import app.course.stat.CourseStayTracker
import app.log.AppLogger
import app.recorder.ui.BackClickListener
import app.recorder.ui.BodyDetectionHideClickListener
import app.recorder.ui.CountdownAnimationEndListener
import app.recorder.ui.EffectLabelHider
import app.recorder.ui.EffectPanelCallback
import app.recorder.ui.EffectPanelDismissListener
import app.recorder.ui.FaceRectLayoutListener
import app.recorder.ui.OpenPanelShowListener
import app.recorder.ui.PauseClickListener
import app.recorder.ui.PreviewControlClickListener
import app.recorder.ui.PreviewScrollEnableOnDismissListener
import app.recorder.ui.PreviewScrollForwarder
import app.recorder.ui.QqShareClickListener
import app.recorder.ui.QzoneShareClickListener
import app.recorder.ui.record.RecordView
import app.recorder.ui.RecorderCancelListener
import app.recorder.ui.RecorderOpenLessonListener
import app.recorder.ui.RecorderPauseClickListener
import app.recorder.ui.RecorderResetClickListener
import app.recorder.ui.RecorderResetOnDismissListener
import app.recorder.ui.RecorderStopClickListener
import app.recorder.ui.RecorderStopPreviewClickListener
import app.recorder.ui.RecorderStudyClickListener
import app.recorder.ui.RecorderTapListener
import app.recorder.ui.RecorderToggleClickListener
import app.recorder.ui.RecordingCountdownTask
import app.recorder.ui.ResumeRecordingOnDismissListener
import app.recorder.ui.RetryDialogClickListener
import app.recorder.ui.ShootClickListener
import app.recorder.ui.StopClickListener
import app.recorder.ui.ToggleClickListener
import app.recorder.ui.WeChatFriendClubShareClickListener
import app.recorder.ui.WeChatFriendsShareClickListener
import app.share.SingerUrls
import app.ui.sheet.CommonDialog
import app.ui.sound.SoundPlayer
import app.user.UserInfoHolder
import app.util.BlurUtils
import app.util.ScreenUtil
import app.util.replaceAssetWithBitmap
import app.video.recorder.VideoRecorderPresenter
import app.view.extensions.gone
import app.view.extensions.visible
import app.executor.ExecutorFactory
import router.Router
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView
import com.ss.android.ex.ui.widget.CircularProgressView
import com.ss.android.ex.videorecorder.widget.VideoFramesPreviewView
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.tt.ellaza.Common.StudyReward

class VideoRecorderFragment : BaseFragment(), RecordView {

    /**
     * The lesson fields below are filled from the fragment arguments in onCreate and keep their
     * defaults, 0 or an empty string, when there are no arguments; clazzId is also the key for
     * stay tracking and every click report here.
     */
    var songId: Long = 0
    var clazzId: Long = 0
    var moduleId: Long = 0
    var planId: Long = 0
    var videoId: String = ""
    /**
     * Kept nullable because the bundle lookup result is stored as is, while videoId and enterFrom
     * fall back to "" when the lookup yields null.
     */
    var clazzName: String? = ""
    var title: String = ""
    /**
     * Read only in onDestroyView, where it labels the stay report.
     */
    private var enterFrom: String = ""

    /** Area that [isTouchInside] checks against */
    val visibleRect = Rect()

    /**
     * Cached so that onCreateView hands back the same view tree, with whatever state it holds,
     * when the view is created again for this fragment instance.
     */
    private var rootView: View? = null
    /**
     * Null until onActivityCreated; while null, onBackPressed returns false and the lifecycle
     * forwards do nothing.
     */
    var presenter: VideoRecorderPresenter? = null
    /**
     * The last panel created by showEffects; it is replaced only when it is missing or no longer
     * showing.
     */
    var effectPanelDialog: EffectPanelDialog? = null
    /**
     * The hider runnable last posted by showEffectName, kept so that the next call can cancel it.
     */
    private var labelHider: Runnable? = null
    /**
     * Inflated from the ViewStub on the first showStudyRewards call; null before that, and hidden
     * again by resetRecordingViews.
     */
    private var taskCompleteLayout: View? = null
    /**
     * Set to true only in showStudyRewards and never reset in this class, so one reward screen
     * makes the stay report say "finish" even after a later retry.
     */
    private var recordFinished = false

    /**
     * Each listener is created once per fragment with this fragment as its only argument, then
     * attached, detached and attached again as the layouts change, so the same instance may serve
     * several buttons over time.
     */
    internal val layoutChangeListener = FaceRectLayoutListener(this)
    private val finishClickListener = RecorderToggleClickListener(this)
    private val closeClickListener = BackClickListener(this)
    private val backCourseClickListener = RecorderOpenLessonListener(this)
    private val effectPanelClickListener = RecorderStopPreviewClickListener(this)
    private val startStopClickListener = RecorderPauseClickListener(this)
    private val bodyDetectStopClickListener = RecorderStudyClickListener(this)
    private val resumeRecordClickListener = ToggleClickListener(this)
    private val stopRecordClickListener = PauseClickListener(this)
    private val completeClickListener = RecorderResetClickListener(this)
    private val retryCloseClickListener = RecorderStopClickListener(this)
    private val abandonClickListener = RecorderCancelListener(this)
    private val previewPlayClickListener = StopClickListener(this)
    private val previewPauseClickListener = ShootClickListener(this)
    private val completeRecordPreviewClickListener = PreviewControlClickListener(this)
    private val taskRetryClickListener = RetryDialogClickListener(this)
    /**
     * Like layoutChangeListener, it is internal, so other classes in the module can reach it.
     */
    internal val touchListener = RecorderTapListener(this)

    /**
     * Arguments are parsed here, before onActivityCreated, so the presenter built there receives
     * the parsed ids and not the defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val smartBundle = Router.smartBundle(it)
            songId = smartBundle.getLong("song_id", 0L)
            videoId = smartBundle.getString("video_id", "") ?: ""
            planId = smartBundle.getLong("plan_id", 0L)
            clazzId = smartBundle.getLong("clazz_id", 0L)
            moduleId = smartBundle.getLong("module_id", 0L)
            clazzName = smartBundle.getString("clazz_name", "")
            title = smartBundle.getString("title", "")
            enterFrom = smartBundle.getString("enter_from", "") ?: ""
        }
        AppLogger.d(TAG, "onCreate videoId:$videoId, planId:$planId, clazzId:$clazzId, moduleId:$moduleId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates; later calls reuse the cached tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_recorder, container, false)
        } else {
            // The cached view is detached from its old parent first, because Android throws when a
            // view that already has a parent is added to another one.
            val parent = rootView?.parent as ViewGroup?
            parent?.removeView(rootView)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.iconBackCourse)?.setOnClickListener(backCourseClickListener)
        // Starts stay timing for this clazzId; onDestroyView closes it with reportStayRecord.
        CourseStayTracker.recordBeginTime(clazzId.toString())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.d(TAG, "onActivityCreated")
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(closeClickListener)
        // autoDisposable comes from BaseFragment; setPreviewReady is called right after
        // construction, so the presenter starts driving the layout from here.
        presenter = VideoRecorderPresenter(autoDisposable, this, videoId, planId, clazzId, moduleId, clazzName)
        presenter?.setPreviewReady()
    }

    /**
     * Routes back through whatever listener ivClose holds at the moment, so back acts like tapping
     * close in the current layout. Returns true whenever a presenter exists, even when ivClose is
     * hidden or its listener was cleared (countdown and upload), and false before
     * onActivityCreated.
     */
    fun onBackPressed(): Boolean {
        presenter?.let {
            view?.findViewById<ImageView>(R.id.ivClose)?.performClick()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Example: a user who reached the reward screen and then left reports "finish"; one who
        // left while recording reports "unfinish".
        CourseStayTracker.reportStayRecord(enterFrom, clazzId.toString(), if (recordFinished) "finish" else "unfinish")
    }

    override fun onDestroy() {
        AppLogger.d(TAG, "onDestroy")
        super.onDestroy()
        // The presenter is released after the base fragment's own teardown.
        presenter?.onDestroy()
    }

    /**
     * This method and exitWithFinished close the recorder the same way and differ only in the path
     * label they report.
     */
    fun exitUnfinished() {
        showRecordingTips()
        ClickEventReporter.reportEnterClassPath("unfinish_exit", clazzId.toString())
    }

    fun exitWithFinished() {
        showRecordingTips()
        ClickEventReporter.reportEnterClassPath("finish_exit", clazzId.toString())
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun getActivity2(): Activity? = activity

    override fun showRecordingTips() {
        // Closes only when the host activity is a BaseVideoRecorderActivity; with any other host
        // the call does nothing.
        activity?.let { (it as? BaseVideoRecorderActivity)?.closeRecorder() }
    }

    /**
     * This override and setRecordingEnabled have empty bodies, so presenter calls to them leave
     * the layout unchanged.
     */
    override fun hideRecordingTips() {
    }

    override fun setRecordingEnabled(enabled: Boolean) {
    }

    /**
     * These getters look the view up on every call and return null once the fragment's view is
     * gone, so callers must handle null.
     */
    override fun getPreviewSurfaceView(): SurfaceView? {
        return view?.findViewById(R.id.videoEditorSurface)
    }

    override fun getRecordSurfaceView(): SurfaceView? {
        return view?.findViewById(R.id.cameraSurface)
    }

    override fun getVideoRenderView(): VideoRenderView? {
        return view?.findViewById(R.id.videoRenderView)
    }

    override fun getMediaControlsView(): MediaControlsView? {
        return view?.findViewById(R.id.mediaControlLayout)
    }

    /**
     * Restores the idle layout: close, camera surface, back-to-course, effect panel and start/stop
     * buttons become visible, and their listeners are bound again because other layouts replace or
     * clear them, for example the countdown sets ivClose's listener to null.
     */
    override fun hideLoading() {
        AppLogger.d(TAG, "showEnterDefaultLayout")
        view?.findViewById<ImageView>(R.id.ivClose)?.let {
            it.setImageResource(R.drawable.lesson_close_icon)
            it.visibility = View.VISIBLE
        }
        view?.findViewById<SurfaceView>(R.id.cameraSurface)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.iconBackCourse)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivOpenEffectPanel)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(closeClickListener)
        view?.findViewById<TextView>(R.id.iconBackCourse)?.setOnClickListener(backCourseClickListener)
        view?.findViewById<ImageView>(R.id.ivOpenEffectPanel)?.setOnClickListener(effectPanelClickListener)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setOnClickListener(startStopClickListener)
    }

    /**
     * Hides close, start/stop, media controls and the complete button, then plays the countdown;
     * ivClose loses its listener, so a back press during the countdown does nothing but is still
     * reported as handled.
     */
    override fun showRecordingCountDownAnimation(short: Boolean) {
        AppLogger.d(TAG, "showRecordingCountDownAnimation")
        view?.findViewById<ImageView>(R.id.ivClose)?.let {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visibility = View.GONE
        // Unlike the lookups around it, requireView throws here when the view is gone, and the
        // mediaControlLayout view must exist.
        requireView().findViewById<MediaControlsView>(R.id.mediaControlLayout).visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.visibility = View.GONE
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.let {
            it.setRenderMode(RenderMode.HARDWARE)
            // short plays only frames 180 to 258 of the animation; otherwise the whole range from
            // progress 0 to 1 is played.
            if (short) {
                it.setMinAndMaxFrame(180, 258)
            } else {
                it.setMinAndMaxProgress(0f, 1f)
            }
            // Old listeners are cleared first so that repeated countdowns do not stack end
            // listeners and fire the end handling more than once.
            it.removeAllAnimatorListeners()
            it.addAnimatorListener(CountdownAnimationEndListener(this))
            it.visibility = View.VISIBLE
            it.playAnimation()
        }
    }

    /**
     * Recording layout: ivStartStopRecord shows the stop icon and goes to stopRecordClickListener,
     * ivRecordComplete goes to completeClickListener, and ivClose goes to retryCloseClickListener.
     */
    override fun showRecordingResumeViews() {
        AppLogger.d(TAG, "showRecordingResumeViews")
        view?.findViewById<ImageView>(R.id.ivClose)?.let {
            it.setImageResource(R.drawable.lesson_close_icon)
            it.visibility = View.VISIBLE
        }
        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.let {
            it.visibility = View.VISIBLE
            // Progress drag is turned off, so the bar cannot be scrubbed while recording.
            it.enableProgressDrag(false)
        }
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.let {
            it.visibility = View.VISIBLE
            it.setImageResource(R.drawable.recorder_stop_icon)
        }
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(completeClickListener)
        }
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(retryCloseClickListener)
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setOnClickListener(stopRecordClickListener)
    }

    /**
     * Hides the idle controls and body detection, shows the render view with its status view off
     * and its surface prepared, then shrinks cameraSurface into the corner window.
     */
    override fun hidePreview() {
        AppLogger.d(TAG, "prepareRecordingLayout")
        view?.findViewById<ImageView>(R.id.ivClose)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.iconBackCourse)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visibility = View.GONE
        view?.findViewById<View>(R.id.bodyDetectionView)?.visibility = View.GONE
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.let {
            it.visibility = View.VISIBLE
            it.enableStatusView(false)
            it.prepareSurfaceView()
        }
        applyPipLayout(R.id.cameraSurface)
    }

    /**
     * Body detection layout: ivClose gets the back icon and a fresh BodyDetectionHideClickListener
     * on each call, while start/stop goes to bodyDetectStopClickListener.
     */
    override fun dismissDialog() {
        AppLogger.d(TAG, "showBodyDetectLayout")
        view?.findViewById<ImageView>(R.id.ivClose)?.setImageResource(R.drawable.recorder_back_icon)
        view?.findViewById<TextView>(R.id.iconBackCourse)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivOpenEffectPanel)?.visibility = View.GONE
        view?.findViewById<View>(R.id.bodyDetectionView)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.ivBodyDetection)?.let {
            it.setImageResource(R.drawable.recorder_body_detection_hint_bg)
            // Removing before adding leaves exactly one registration of layoutChangeListener,
            // however often this runs.
            it.removeOnLayoutChangeListener(layoutChangeListener)
            it.addOnLayoutChangeListener(layoutChangeListener)
        }
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(BodyDetectionHideClickListener(this))
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.setOnClickListener(bodyDetectStopClickListener)
    }

    /**
     * Only swaps the preview play/pause button: this method shows the play icon bound to
     * previewPlayClickListener, and stopRecording shows the pause icon bound to
     * previewPauseClickListener.
     */
    override fun startRecording() {
        AppLogger.d(TAG, "showEditorPreviewPauseLayout")
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.let {
            it.setImageResource(R.drawable.recorder_video_preview_play_icon)
            it.setOnClickListener(previewPlayClickListener)
        }
    }

    override fun stopRecording() {
        AppLogger.d(TAG, "showEditorPreviewPlayLayout")
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.let {
            it.setImageResource(R.drawable.recorder_video_preview_pause_icon)
            it.setOnClickListener(previewPauseClickListener)
        }
    }

    override fun setPreviewSize(progress: Int, total: Int) {
        // Passes progress and total unchanged to the frame preview strip.
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.updateProgress(progress, total)
    }

    override fun setControlsVisible(visible: Boolean) {
        // true shows the success background on ivBodyDetection and false shows the hint
        // background, which dismissDialog also sets.
        view?.findViewById<ImageView>(R.id.ivBodyDetection)?.setImageResource(if (visible) {
            R.drawable.recorder_body_detection_success_bg
        } else {
            R.drawable.recorder_body_detection_hint_bg
        })
    }

    /**
     * Puts the start icon back on ivStartStopRecord and makes its tap go to
     * resumeRecordClickListener.
     */
    override fun resetPlayer() {
        AppLogger.d(TAG, "showRecordingPauseViews")
        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.let {
            it.setImageResource(R.drawable.recorder_start_icon)
            it.setOnClickListener(resumeRecordClickListener)
        }
    }

    override fun pauseRecording() {
        // Only cancels the countdown animation; other views are left as they are.
        view?.findViewById<LottieAnimationView>(R.id.lavRecordingCountDown)?.cancelAnimation()
    }

    override fun resumeRecording() {
        // Switches to the preview after recording: hides the recording controls and camera
        // surface, shows the reset frame strip, whose scrolling is forwarded through
        // PreviewScrollForwarder, and shows the completion button with its icon and no text, then
        // shrinks videoRenderView. Close now goes to abandonClickListener.
        AppLogger.d(TAG, "preparePreviewLayout")

        view?.findViewById<ImageView>(R.id.ivStartStopRecord)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.visibility = View.GONE

        view?.findViewById<MediaControlsView>(R.id.mediaControlLayout)?.visibility = View.GONE
        view?.findViewById<SurfaceView>(R.id.cameraSurface)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivClose)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.visibility = View.VISIBLE
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.let {
            it.visibility = View.VISIBLE
            it.reset()
            it.setPreviewListener(PreviewScrollForwarder(this))
        }
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.let {
            it.text = ""
            it.setBackgroundResource(R.drawable.recorder_completed_icon)
        }
        applyPipLayout(R.id.videoRenderView)

        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(abandonClickListener)
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.setOnClickListener(completeRecordPreviewClickListener)
    }

    /**
     * Shrinks the given view into a small window at the top-end corner of contentMain.
     */
    private fun applyPipLayout(viewId: Int) {
        // The view must exist when this runs: view!! throws otherwise, unlike the view?. lookups
        // elsewhere.
        val constraintSet = ConstraintSet()
        val contentMain = view!!.findViewById<ConstraintLayout>(R.id.contentMain)
        // Cloning copies the current constraints of every child, so applyTo changes only viewId
        // and leaves the other children where they are.
        constraintSet.clone(contentMain)
        // Started before applyTo so that the constraint change is animated and does not jump.
        TransitionManager.beginDelayedTransition(contentMain)
        // Dropping all old constraints of viewId removes its full-screen size and margins before
        // the window size and corner anchors are set.
        constraintSet.clear(viewId)
        // Gives a fixed 196 by 110 dp window, turned into pixels for the screen density, anchored
        // 10 dp from the top and 10 dp from the end of contentMain.
        constraintSet.constrainWidth(viewId, ScreenUtil.dpToPx(196f))
        constraintSet.constrainHeight(viewId, ScreenUtil.dpToPx(110f))
        constraintSet.connect(viewId, ConstraintSet.TOP, R.id.contentMain, ConstraintSet.TOP, ScreenUtil.dpToPx(10f))
        constraintSet.connect(viewId, ConstraintSet.END, R.id.contentMain, ConstraintSet.END, ScreenUtil.dpToPx(10f))
        constraintSet.applyTo(contentMain)
    }

    /**
     * Makes a view fill its parent with zero margins by editing its layout params directly;
     * resetRecordingViews runs it on both surfaces that applyPipLayout may have shrunk. The cast
     * throws if the view's params are not ConstraintLayout.LayoutParams.
     */
    private fun matchParentLayout(cameraSurface: View) {
        cameraSurface.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.bottomMargin = 0
            layoutParams.topMargin = 0
            setLayoutParams(layoutParams)
        }
    }

    override fun showFrames(previewImages: List<Bitmap>) {
        // Appends the frame bitmaps to the preview strip, which resumeRecording resets first.
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.addPreviews(previewImages)
    }


    override fun setMuted(recording: Boolean) {
        // Upload layout: the play/pause button is hidden, the completion button shows "0%" on the
        // uploading background, and the text reads uploading when recording is true and compiling
        // otherwise.
        AppLogger.d(TAG, "showPrepareVideoUploadLayout")
        view?.findViewById<ImageView>(R.id.videoStartPauseBtn)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.let {
            it.text = "0%"
            it.setBackgroundResource(R.drawable.recorder_uploading_btn_bg)
        }
        view?.findViewById<View>(R.id.recorderUploadTextLayout)?.let {
            it.visibility = View.VISIBLE
        }
        view?.findViewById<TextView>(R.id.recorderUploadText)?.setText(resources.getText(if (recording) R.string.recorder_uploading else R.string.recorder_compile))
        // The progress ring is shown only for true; for false its visibility is left unchanged.
        if (recording) {
            view?.findViewById<CircularProgressView>(R.id.circlProgress)?.visibility = View.VISIBLE
        }
        // Listeners are cleared and close is hidden, so neither button responds until hideControls
        // or showStudyRewards binds them again.
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.setOnClickListener(null)
        view?.findViewById<ImageView>(R.id.ivClose)?.let {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setProgress(progress: Int) {
        // Example: progress 42 shows "42%" on the button and sets the ring to 42.
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.text = "$progress%"
        view?.findViewById<CircularProgressView>(R.id.circlProgress)?.setProgress(progress)
    }

    /**
     * Undoes the upload layout and returns to the plain preview: the frame strip, upload text and
     * ring are hidden, the completion icon is restored, and the completion and close listeners are
     * bound again.
     */
    override fun hideControls() {
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.gone()
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.let {
            it.text = ""
            it.setBackgroundResource(R.drawable.recorder_completed_icon)
        }
        view?.findViewById<View>(R.id.recorderUploadTextLayout)?.gone()
        view?.findViewById<CircularProgressView>(R.id.circlProgress)?.gone()
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.setOnClickListener(completeRecordPreviewClickListener)
        view?.findViewById<ImageView>(R.id.ivClose)?.visible()
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(abandonClickListener)
    }

    override fun onRecordingStopped() {
        // Shows the editor surface; resetRecordingViews hides it again on a retry.
        view?.findViewById<SurfaceView>(R.id.videoEditorSurface)?.visibility = View.VISIBLE
    }

    /**
     * Updates only the sticker list of a panel that already exists; with no panel yet the call
     * does nothing.
     */
    override fun showFilters(stickerList: List<Effect>, selectedSticker: String?) {
        AppLogger.d(TAG, "updateEffectPanelStickerList")
        effectPanelDialog?.updateStickerEffects(stickerList, selectedSticker)
    }

    /**
     * Updates only the filter list of a panel that already exists; with no panel yet the call does
     * nothing.
     */
    override fun updateEffects(filterList: List<Effect>, selectedFilter: String?) {
        AppLogger.d(TAG, "updateEffectPanelFilterList")
        effectPanelDialog?.updateFilterEffects(filterList, selectedFilter)
    }

    override fun showEffects(filterList: List<Effect>, stickerList: List<Effect>, selectedFilter: String?, selectedSticker: String?) {
        AppLogger.d(TAG, "showEffectPanelDialog")
        // A new panel is built only when none exists or the last one is no longer showing; an open
        // panel just gets its two lists updated.
        if (effectPanelDialog == null || !effectPanelDialog!!.isShowing) {
            // Without an attached activity no panel can be built, so the call returns and the
            // lists are dropped.
            val activity = activity ?: return
            EffectPanelDialog(activity).also {
                effectPanelDialog = it
                // The show, dismiss and panel callbacks capture the lists and selections given to
                // this call, so later updates through showFilters or updateEffects do not reach
                // those captured copies.
                it.setOnShowListener(OpenPanelShowListener(this, filterList, selectedFilter, stickerList, selectedSticker))
                it.setOnDismissListener(EffectPanelDismissListener(this, filterList, selectedFilter, stickerList, selectedSticker))
                it.listener = EffectPanelCallback(activity, it, this, filterList, selectedFilter, stickerList, selectedSticker)
                it.updateFilterEffects(filterList, selectedFilter)
                it.updateStickerEffects(stickerList, selectedSticker)
                it.applyRightWindow()
            }
        } else {
            effectPanelDialog?.updateFilterEffects(filterList, selectedFilter)
            effectPanelDialog?.updateStickerEffects(stickerList, selectedSticker)
        }
    }

    fun showEffectName(mEffectName: String, @StringRes type: Int) {
        // type is a string resource id for the effect kind, and the name text is shown as given.
        view?.findViewById<TextView>(R.id.tvEffectName)?.text = mEffectName
        view?.findViewById<TextView>(R.id.tvEffectType)?.setText(type)
        view?.findViewById<TextView>(R.id.tvEffectName)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tvEffectType)?.visibility = View.VISIBLE
        // A new call replaces the pending hider, which runs 2000 ms after the latest call.
        labelHider?.let { view?.findViewById<TextView>(R.id.tvEffectName)?.removeCallbacks(it) }
        val hider = EffectLabelHider(this)
        labelHider = hider
        // The hider is posted on tvEffectName, so when that view is absent, no hider is scheduled
        // at all.
        view?.findViewById<TextView>(R.id.tvEffectName)?.postDelayed(hider, 2000L)
    }

    /**
     * Builds a three-way dialog (quit, record again, close), and each button's listener receives
     * fileFilter. setCancelable(false) keeps back and outside taps from dismissing it, so one of
     * the three must be chosen.
     */
    fun showQuitDialog(fileFilter: Boolean) {
        activity?.let {
            CommonDialog.createBuilder(it).run {
                setContentResId(R.string.recorder_recording_quit_hint)
                setLeftButtonResId(R.string.global_quit)
                setLeftListener(RecorderResetOnDismissListener(this@VideoRecorderFragment, fileFilter))
                setRightButtonResId(R.string.recorder_rerecord)
                setRightListener(PreviewScrollEnableOnDismissListener(this@VideoRecorderFragment, fileFilter))
                setCloseListener(ResumeRecordingOnDismissListener(this@VideoRecorderFragment, fileFilter))
                setCancelable(false)
                show()
            }
        }

    }

    /**
     * Tears down the preview, upload and reward views, hides the editor surface, returns both the
     * camera and render surfaces to full size, and only then asks the presenter to start over;
     * requireView throws if the view is gone.
     */
    fun resetRecordingViews() {
        ClickEventReporter.reportRecordAgain("video", clazzId.toString(), clazzName)
        view?.findViewById<ImageView>(R.id.ivRecordComplete)?.visibility = View.GONE
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.visibility = View.GONE
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.visibility = View.GONE
        view?.findViewById<View>(R.id.recorderUploadTextLayout)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivRecordAbandon)?.visibility = View.GONE
        taskCompleteLayout?.visibility = View.GONE
        view?.findViewById<SurfaceView>(R.id.videoEditorSurface)?.visibility = View.GONE

        requireView().findViewById<SurfaceView>(R.id.cameraSurface).apply {
            matchParentLayout(this)
        }

        requireView().findViewById<VideoRenderView>(R.id.videoRenderView).apply {
            matchParentLayout(this)
        }
        presenter?.retryVideoRecorder()
    }

    /**
     * Reward layout: all preview and upload views are hidden, the reward layout is shown, and the
     * share buttons are wired. ivClose is hidden but bound to finishClickListener, so a back press
     * (which clicks ivClose) goes to finishClickListener.
     */
    override fun showStudyRewards(rewards: List<StudyReward>?, bonusRewards: List<StudyReward>?, duration: Long, resultVid: String) {
        recordFinished = true
        view?.findViewById<ImageView>(R.id.ivClose)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(finishClickListener)
        view?.findViewById<Button>(R.id.ivCompleteRecordPreview)?.visibility = View.GONE
        view?.findViewById<View>(R.id.recorderUploadTextLayout)?.visibility = View.GONE
        view?.findViewById<CircularProgressView>(R.id.circlProgress)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.ivRecordAbandon)?.visibility = View.GONE
        view?.findViewById<VideoRenderView>(R.id.videoRenderView)?.visibility = View.GONE
        view?.findViewById<VideoFramesPreviewView>(R.id.layoutRecorderPreviewControl)?.visibility = View.GONE

        // A ViewStub can be inflated only once and is then removed from the hierarchy, so the
        // result is kept and later calls only make it visible again.
        if (taskCompleteLayout == null) {
            taskCompleteLayout = requireView().findViewById<ViewStub>(R.id.stubTaskCompleteLayout).inflate()
            view?.findViewById<ImageView>(R.id.ivTaskCompleteClose)?.setOnClickListener(finishClickListener)
            view?.findViewById<ConstraintLayout>(R.id.layTaskRetry)?.setOnClickListener(RetryDialogClickListener(this))
        }
        taskCompleteLayout?.visibility = View.VISIBLE


        // One ShareInfo serves all four share buttons; the share url falls back to user id 0 when
        // no user info is held.
        val shareInfo = ShareInfo().apply {
            title = this@VideoRecorderFragment.title
            image = SingerUrls.withImageSuffixAlt(SingerUrls.getDefaultSingerUrl())
            url = SingerUrls.buildUserShareUrl(resultVid, 1, UserInfoHolder.userInfo?.userId ?: 0L)
            position = "work_record_finish"
            content = "work"
            resourceId = clazzId.toString()
            desc = resources.getString(R.string.work_dance_share_des)
        }
        view?.findViewById<ImageView>(R.id.ivShareWechat)?.setOnClickListener(WeChatFriendsShareClickListener(this,shareInfo))
        view?.findViewById<ImageView>(R.id.ivShareFriendsZone)?.setOnClickListener(WeChatFriendClubShareClickListener(this,shareInfo))
        view?.findViewById<ImageView>(R.id.ivShareQQ)?.setOnClickListener(QqShareClickListener(this,shareInfo))
        view?.findViewById<ImageView>(R.id.ivShareQQZone)?.setOnClickListener(QzoneShareClickListener(this,shareInfo))

        showAccomplishedAwards(rewards, bonusRewards)
    }

    /**
     * Plays the lesson accomplished animation filled with the earned stars and coins, then the sound effect.
     */
    fun showAccomplishedAwards(rewards: List<StudyReward>?, bonusRewards: List<StudyReward>?) {
        // Example: rewards of type 2 amount 1, type 2 amount 1 and type 1 amount 5, plus a bonus
        // of type 1 amount 3, give starCount 2, coinCount 5 and bonusCoinCount 3; image_3 and
        // image_2 get star images 1 and 2, and image_1 stays empty.
        val lavAccomplishedAwards = requireView().findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards)
        lavAccomplishedAwards.setOnTouchListener(null)
        val map = LinkedHashMap<String, Bitmap?>()
        var coinCount = 0
        var starCount = 0
        var bonusCoinCount = 0

        // With no context the map stays empty and every count stays 0, yet the animation, the
        // sound, the task and the report still run.
        context?.let {
            // image_10 receives a bitmap of the lesson title text, 600 by 70, in the award text
            // color.
            map["image_10"] = BlurUtils.createTextBitmap(
                0,
                "完成《$title》",
                ScreenUtil.dpToPx(18f),
                ContextCompat.getColor(it, R.color.colorLessonAwardText),
                ScreenUtil.getFont(it, R.font.font),
                600,
                70
            )

            // Only reward types 2 and 1 are counted, into stars and coins; other types are
            // ignored, and a null list counts as none.
            rewards?.forEach {
                when {
                    it.rewardType == 2 -> starCount += it.amount
                    it.rewardType == 1 -> coinCount += it.amount
                }
            }

            // From the bonus list only type 1 is summed; bonus stars are not counted.
            bonusRewards?.forEach {
                when {
                    it.rewardType == 1 -> bonusCoinCount += it.amount
                }
            }

            // image_6 and image_5 receive 144 by 40 outlined labels with the star and coin totals.
            map["image_6"] = BlurUtils.createOutlinedTextBitmap(
                0,
                "星星x$starCount",
                ScreenUtil.dpToPx(10f),
                ContextCompat.getColor(it, R.color.colorLessonAwardText),
                ContextCompat.getColor(it, R.color.colorPrimary),
                2,
                ScreenUtil.getFont(it, R.font.font),
                144,
                40
            )

            map["image_5"] = BlurUtils.createOutlinedTextBitmap(
                0,
                "金币x$coinCount",
                ScreenUtil.dpToPx(10f),
                ContextCompat.getColor(it, R.color.colorLessonAwardText),
                ContextCompat.getColor(it, R.color.colorPrimary),
                2,
                ScreenUtil.getFont(it, R.font.font),
                144,
                40
            )

            val awardIndexes = listOf("image_3", "image_2", "image_1")
            // Slot i gets star image i+1 only while i < starCount, so 0 stars leave all three
            // empty and 3 or more fill all three.
            awardIndexes.forEachIndexed { index, imageName ->
                map[imageName] = if (index < starCount) {
                    BlurUtils.loadBitmap(
                        it,
                        "images_lesson_accomplished_awards/_course_settlement_star${index + 1}.png",
                        0,
                        0
                    )
                } else null
            }
        }
        // Each map key names an image asset in the animation that is swapped for the bitmap under
        // that key; null entries come from the empty star slots.
        lavAccomplishedAwards?.replaceAssetWithBitmap(
            R.raw.lesson_accomplished_awards,
            map as Map<String, Bitmap>,
            "images_lesson_accomplished_awards/"
        )
        lavAccomplishedAwards?.playAnimation()
        SoundPlayer.play(3)

        // The countdown task gets the star count and the bonus coins, and runs on the common
        // executor under the name "SoundThread".
        ExecutorFactory.getCommon().execute("SoundThread", RecordingCountdownTask(this, starCount, bonusCoinCount))
        // The report carries starCount and coinCount only; bonus coins are not included.
        ClickEventReporter.reportFinishLinkStudy(clazzId.toString(), "sing_jump_record", starCount.toString(), coinCount.toString())
    }

    override fun isTouchInside(touchRect: Rect): Boolean {
        // Rect.contains(Rect) is true only when touchRect lies wholly inside visibleRect, and it
        // is always false while visibleRect is empty, for example before anything has set it.
        return visibleRect.contains(touchRect)
    }

    /**
     * Shows the retry tip while retryCount is below 3 and completionCode below 100.
     */
    fun showRetryTip(retryCount: Int, completionCode: Int) {
        // Example: retryCount 2 with completionCode 99 shows the tip, while retryCount 3 or
        // completionCode 100 leaves it unchanged; this method never hides the tip.
        if (retryCount < 3 && completionCode < 100) {
            view?.findViewById<LinearLayout>(R.id.layRetryTip)?.visibility = View.VISIBLE
        }
    }
}
