package app.video.recorder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.course.stat.CourseStayTracker
import app.effect.recorder.EffectVideoRecorder
import app.ellaza.rx.ExApi
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.player.core.MediaPlayerManager
import app.prefs.AppPaths
import app.recorder.ui.RecorderUtils
import app.recorder.ui.record.RecordView
import app.util.ToastUtils
import app.video.complete.CompleteModuleRequester
import app.video.controls.SurfaceBinding
import com.liulishuo.okdownload.DownloadTask
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.videorecorder.R
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.vesdk.VEEditor
import com.tt.ellaza.V1VideoInfoBrow
import com.tt.ellaza.V1VideoUploadSign
import java.io.File
import java.nio.ByteBuffer

/**
 * Drives the dance recorder screen: the camera preview with stickers and filters, the body check
 * before recording, the demo video played along, recording in parts, joining and compiling the
 * parts, the upload and the study rewards for the finished module.
 *
 * recordState: 0 not started, 1 recording, 2 paused, 3 finished.
 *
 * The screens' layouts, by the RecordView method that shows them: hideLoading the enter layout,
 * dismissDialog the body check, hidePreview the recording layout, showRecordingCountDownAnimation
 * the countdown, showRecordingResumeViews recording, resetPlayer paused, resumeRecording the preview
 * of the result (onRecordingStopped shows its surface; stopRecording / startRecording its playing /
 * paused button), setMuted compiling or uploading, hideControls back to the preview after a failed
 * upload, showStudyRewards done.
 */
class VideoRecorderPresenter(
    private val disposable: ExAutoDisposable,
    val view: RecordView,
    private val videoId: String,
    private val planId: Long = 0,
    val clazzId: Long = 0,
    private val moduleId: Long = 0,
    private val clazzName: String? = "",
    private val isVertical: Boolean = false
) {
    val tag: String = "VideoRecorderPresenter"

    /** 1: the body check passed long enough; 2: the parts are joined (obj is the video path). */
    val mainHandler: Handler = Handler(Looper.getMainLooper()) { message ->
        handleMessage(message)
        true
    }

    var cameraPreview: EffectVideoRecorder? = null
    var mediaPlayer: MediaPlayerManager? = null
    private var previewPlayer: MediaPlayerManager? = null
    private var surfaceBinding: SurfaceBinding? = null
    private var editor: VEEditor? = null
    private var uploadTask: VideoUploadTask? = null

    /** Filled by [FilterListCallback]: the filter panel's effects. */
    val stickerEffects = mutableListOf<Effect>()

    /** Filled by [StickerListCallback]: the sticker panel's effects. */
    val filterEffects = mutableListOf<Effect>()
    var stickerName: String = ""
    var filterName: String = ""

    var recordState = 0
    var isCameraRecording = false
    var isRecordingPrepared = false
    var isPreviewReady = false
    var isUploading = false
    /** Set while a countdown runs; the countdown's end then starts the recording. */
    private var countingDown = false

    /** The downloaded demo video, whose sound goes into the compiled recording. */
    var videoPath: String = ""
    private var recordedVideoPath: String = ""
    private var started = false

    private val faceRect = Rect()

    private val context: Context?
        get() = view.getActivity2()

    fun postToUi(task: () -> Unit) {
        mainHandler.post(FunctionRunnable(task))
    }

    /** The horizontal screen starts once its views exist. */
    fun setPreviewReady() {
        start()
    }

    fun start() {
        if (started) {
            return
        }
        val activity = view.getActivity2() ?: return
        started = true
        initCamera(activity)
        initPlayer(activity)
        loadVideoInfo()
        view.hideLoading()
        view.hideRecordingTips()
    }

    private fun initCamera(activity: Activity) {
        val surfaceView = view.getRecordSurfaceView() ?: return
        val lessonOrSong = !isVertical
        val width = RecorderUtils.getVideoWidth(lessonOrSong)
        val height = RecorderUtils.getVideoHeight(lessonOrSong)
        EffectVideoRecorder.initSdk(activity.applicationContext)
        val recorder = EffectVideoRecorder(activity, width, height, surfaceView)
        if (!recorder.initRecorder(width, height, 30, lessonOrSong)) {
            AppLogger.w(tag, "camera recorder could not be set up")
        }
        // Face rectangles come in the recorder's frame size and are scaled to the preview view.
        val scaleX = if (width > 0) surfaceView.width.toFloat() / width else 1f
        val scaleY = if (height > 0) surfaceView.height.toFloat() / height else 1f
        recorder.setRecorderListener(FaceDetectListener(this, faceRect, scaleX, scaleY))
        recorder.startPreview()
        cameraPreview = recorder
        fetchEffects()
    }

    private fun initPlayer(activity: Activity) {
        val binding = SurfaceBinding(view.getVideoRenderView(), view.getMediaControlsView())
        surfaceBinding = binding
        binding.onStart()
        mediaPlayer = MediaPlayerManager(activity, binding, "VideoRecorder").apply {
            addListener(MediaPlayerStateListener(this@VideoRecorderPresenter, view))
            setSource(false, videoId, "")
        }
    }

    /**
     * Downloads the demo video; its path lands in [videoPath] through [AudioDownloadListener].
     */
    private fun loadVideoInfo() {
        if (videoId.isEmpty()) {
            return
        }
        val request = V1VideoInfoBrow.VideoInfoBrowRequest().apply { videoId = this@VideoRecorderPresenter.videoId }
        ExApi.createCall(disposable).videoInfoBrow(request).subscribe({ response ->
            val url = response.videoInfo?.originMainUrl
            if (response.errNo != 0 || url.isNullOrEmpty()) {
                AppLogger.w(tag, "videoInfoBrow: ${response.errNo}, ${response.errTips}")
                return@subscribe
            }
            DownloadTask.Builder(url, File(AppPaths.workDir))
                .setFilename("$videoId.mp4")
                .build()
                .enqueue(AudioDownloadListener(this))
        }, {
            AppLogger.errorWithMessage(tag, it, "videoInfoBrow error")
        })
    }

    /** Both panels: "default" the stickers, "default1" the filters; an open panel gets the new lists. */
    private fun fetchEffects() {
        cameraPreview?.fetchChannel(StickerListCallback(this))
        cameraPreview?.fetchDefaultChannel(FilterListCallback(this))
    }

    /** The vertical screen's effect button: fetches the panels again and opens the panel. */
    fun obtainEffects() {
        fetchEffects()
        showEffectPanel()
    }

    fun showEffectPanel() {
        view.showEffects(stickerEffects, filterEffects, filterName, stickerName)
    }

    fun switchSticker(activity: Context, effectId: String?) {
        stickerName = effectId.orEmpty()
        cameraPreview?.switchSticker(activity, effectId)
    }

    fun switchFilter(activity: Context, effectId: String?) {
        filterName = effectId.orEmpty()
        cameraPreview?.switchFilter(activity, effectId)
    }

    fun reportFilterStickerUsage() {
        CourseStayTracker.reportSelectFilterSticker(filterName, stickerName, clazzName, clazzId.toString())
    }

    fun switchCamera() {
        cameraPreview?.resetZoom()
        cameraPreview?.videoRecorder?.switchCamera()
    }

    fun startPreview() {
        cameraPreview?.startPreview()
    }

    /** Looks for the child in the frame; recording may start once it has been seen for a second. */
    fun startCameraBodyDetect() {
        isPreviewReady = false
        view.dismissDialog()
        view.setControlsVisible(false)
        cameraPreview?.setRecording(true)
    }

    fun stopCameraBodyDetect() {
        mainHandler.removeMessages(1)
        cameraPreview?.setRecording(false)
    }

    /** Leaves the body check: to the countdown, or back to the enter layout. */
    fun enterVideoRecorderPage(startNow: Boolean) {
        if (startNow) {
            prepareRecording()
        } else {
            view.hideLoading()
        }
    }

    fun setRecordingPrepared() {
        isRecordingPrepared = true
    }

    /** Shows the recording layout and counts down; the countdown's end starts the recording. */
    fun prepareRecording() {
        stopCameraBodyDetect()
        isRecordingPrepared = true
        countingDown = true
        view.hidePreview()
        view.showRecordingCountDownAnimation(recordState == 2)
    }

    /**
     * The record button and the end of a countdown: before a take it counts down first
     * ([prepareRecording]); after a countdown, or while paused, it records.
     */
    fun startRecording() {
        if (recordState == 1) {
            return
        }
        if (countingDown || recordState == 2) {
            startCameraRecording(recordState == 2)
        } else {
            prepareRecording()
        }
    }

    /** Records a new part; a take that is not resumed starts the demo video from the beginning. */
    fun startCameraRecording(resume: Boolean) {
        val recorder = cameraPreview ?: return
        countingDown = false
        if (!resume) {
            mediaPlayer?.seekTo(0)
        }
        val ret = recorder.videoRecorder.startRecording(1f)
        if (ret != 0) {
            AppLogger.w(tag, "startRecording failed: $ret")
            ToastUtils.showToastResourceGlobal(R.string.global_erro_notknow)
            view.hideLoading()
            return
        }
        isCameraRecording = true
        recordState = 1
        mediaPlayer?.resume()
        view.showRecordingResumeViews()
    }

    /** The vertical screen's resume button: the short countdown, then recording goes on. */
    fun resumeRecording() {
        countingDown = true
        view.showRecordingCountDownAnimation(true)
    }

    fun pauseRecording() {
        pauseCameraRecording()
    }

    fun pauseCameraRecording() {
        if (!isCameraRecording) {
            return
        }
        isCameraRecording = false
        recordState = 2
        cameraPreview?.pauseRecording()
        mediaPlayer?.pause()
        view.resetPlayer()
    }

    fun completeRecording() {
        pauseCameraRecording()
        completeCameraRecording()
    }

    /** Joins the recorded parts in the background; message 2 brings the joined video back. */
    fun completeCameraRecording() {
        recordState = 3
        isRecordingPrepared = false
        ExecutorFactory.getCommon().execute("concatVideo", VideoConcatTask(this))
    }

    private fun handleMessage(message: Message) {
        when (message.what) {
            1 -> if (isPreviewReady) {
                stopCameraBodyDetect()
                prepareRecording()
            }
            2 -> {
                recordedVideoPath = message.obj as String
                view.resumeRecording()
                view.onRecordingStopped()
                loadFrames(recordedVideoPath)
                playVideoEditorPreview()
            }
        }
    }

    /** Eight frames of the recording for the preview strip. */
    private fun loadFrames(path: String) {
        ExecutorFactory.getCommon().execute("videoFrames", Runnable {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
                val timestamps = IntArray(8) { it * duration / 8 }
                val collector = FrameCollector(mutableListOf(), timestamps, this, path)
                for (pts in timestamps) {
                    val frame = retriever.getFrameAtTime(pts * 1000L) ?: continue
                    val small = frame.copy(Bitmap.Config.ARGB_4444, false)
                    val buffer = ByteBuffer.allocate(small.byteCount)
                    small.copyPixelsToBuffer(buffer)
                    postToUi { collector.onFrame(buffer, small.width, small.height, pts) }
                }
            } catch (e: Exception) {
                AppLogger.errorWithMessage(tag, e, "loadFrames error")
            } finally {
                retriever.release()
            }
        })
    }

    /** The vertical screen's preview button: plays the recording. */
    fun startPlayer() {
        playVideoEditorPreview(fromStart = false)
    }

    /** The vertical screen's preview button: pauses the recording. */
    fun pausePlayer() {
        pauseVideoEditorPreview()
    }

    fun togglePlayPause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying()) player.pause() else player.resume()
    }

    /** Plays the finished recording in the preview view. */
    fun playVideoEditorPreview(fromStart: Boolean = true, fromUser: Boolean = false) {
        val activity = view.getActivity2() ?: return
        if (recordedVideoPath.isEmpty()) {
            return
        }
        val player = previewPlayer ?: MediaPlayerManager(activity, null, "VideoRecorderPreview").also {
            previewPlayer = it
            view.getPreviewSurfaceView()?.holder?.surface?.let { surface -> it.setSurface(surface) }
            it.setSource(true, "", recordedVideoPath)
        }
        if (fromStart && !fromUser) {
            player.seekTo(0)
        }
        player.resume()
        view.stopRecording()
    }

    fun pauseVideoEditorPreview() {
        previewPlayer?.pause()
        view.startRecording()
    }

    fun seekPreview(position: Int) {
        previewPlayer?.seekTo(position)
    }

    /** Puts the demo video's sound into the recording, then uploads it. */
    fun prepareVideoUpload() {
        if (recordedVideoPath.isEmpty() || isUploading) {
            return
        }
        pauseVideoEditorPreview()
        isUploading = true
        view.setMuted(false)
        view.setProgress(0)
        val output = File(AppPaths.workDir, "compiled_${System.currentTimeMillis()}.mp4").path
        editor?.destroy()
        editor = VEEditor(AppPaths.workDir).apply {
            setOnErrorListener(VEErrorListener(this@VideoRecorderPresenter, output))
            setOnInfoListener(VEInfoListener(this@VideoRecorderPresenter, output))
            compile(recordedVideoPath, videoPath, output, VideoCompileListener(this@VideoRecorderPresenter, output))
        }
    }

    fun uploadVideo() {
        prepareVideoUpload()
    }

    /** Asks the server for an upload sign, then uploads the compiled video. */
    fun startVideoUpload(path: String) {
        isUploading = true
        view.setMuted(true)
        view.setProgress(0)
        ExApi.createCall(disposable).videoUploadSign(V1VideoUploadSign.VideoUploadSignRequest()).subscribe({ response ->
            if (response.errNo != 0 || response.sign.isNullOrEmpty()) {
                reportUploadError("upload sign error: ${response.errNo}", true)
                return@subscribe
            }
            uploadTask = VideoUploadTask(this, path, response.sign).also { it.start() }
        }, {
            reportUploadError("upload sign error: ${it.message}", true)
        })
    }

    /** Tells the server the module is done with this video and shows the rewards it gives. */
    fun handleUploadComplete(uploadVideoId: String) {
        CompleteModuleRequester.requestCompleteModule(disposable, planId, clazzId, moduleId, uploadVideoId, { response ->
            val data = response.data
            if (response.errNo != 0 || data == null) {
                reportUploadError("completeModule: ${response.errNo}, ${response.errTips}", true)
                return@requestCompleteModule
            }
            view.showStudyRewards(data.studyRewards, data.maxRewards, data.workId, uploadVideoId)
        }, {
            reportUploadError("completeModule error: ${it.message}", true)
        })
    }

    fun reportDownloadError(message: String?) {
        AppLogger.w(tag, "download error: $message")
    }

    fun reportCompileError(message: String?) {
        isUploading = false
        AppLogger.e(tag, "compile error: $message")
        ToastUtils.showToastResourceGlobal(R.string.global_erro_notknow)
        view.hideControls()
    }

    /** Back to the preview; with retry false the caller has done that already. */
    fun reportUploadError(message: String, retry: Boolean) {
        isUploading = false
        AppLogger.e(tag, "upload error: $message")
        if (retry) {
            view.hideControls()
        }
    }

    /** Throws the recording away and starts a new take. */
    fun retryVideoRecorder() {
        uploadTask?.stop()
        uploadTask = null
        isUploading = false
        recordState = 0
        isCameraRecording = false
        isRecordingPrepared = false
        countingDown = false
        recordedVideoPath = ""
        previewPlayer?.release()
        previewPlayer = null
        cameraPreview?.destroy()
        cameraPreview = null
        view.getActivity2()?.let { initCamera(it) }
        view.hideLoading()
        mediaPlayer?.seekTo(0)
    }

    fun onResume() {
        cameraPreview?.startPreview()
    }

    fun onPause() {
        pauseCameraRecording()
        view.pauseRecording()
        mediaPlayer?.pause()
        previewPlayer?.pause()
        cameraPreview?.stopPreview()
    }

    fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        uploadTask?.stop()
        editor?.destroy()
        cameraPreview?.destroy()
        cameraPreview = null
        mediaPlayer?.release()
        previewPlayer?.release()
        surfaceBinding?.onRelease()
    }
}
