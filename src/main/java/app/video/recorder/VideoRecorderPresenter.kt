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
import app.log.AppLog2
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

    /** Filled by [FilterListCallback]. */
    val stickerEffects = mutableListOf<Effect>()

    /** Filled by [StickerListCallback]. */
    val filterEffects = mutableListOf<Effect>()
    var stickerName: String = ""
    var filterName: String = ""

    var recordState = 0
    var isCameraRecording = false
    var isRecordingPrepared = false
    var isPreviewReady = false
    var isUploading = false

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
    }

    private fun initCamera(activity: Activity) {
        val surfaceView = view.getRecordSurfaceView() ?: return
        val lessonOrSong = !isVertical
        val width = RecorderUtils.getVideoWidth(lessonOrSong)
        val height = RecorderUtils.getVideoHeight(lessonOrSong)
        EffectVideoRecorder.initSdk(activity.applicationContext)
        val recorder = EffectVideoRecorder(activity, width, height, surfaceView)
        if (!recorder.initRecorder(width, height, 30, lessonOrSong)) {
            AppLog2.w(tag, "camera recorder could not be set up")
        }
        // Face rectangles come in the recorder's frame size and are scaled to the preview view.
        val scaleX = if (width > 0) surfaceView.width.toFloat() / width else 1f
        val scaleY = if (height > 0) surfaceView.height.toFloat() / height else 1f
        recorder.setRecorderListener(FaceDetectListener(this, faceRect, scaleX, scaleY))
        recorder.startPreview()
        cameraPreview = recorder
        obtainEffects()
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
                AppLog2.w(tag, "videoInfoBrow: ${response.errNo}, ${response.errTips}")
                return@subscribe
            }
            DownloadTask.Builder(url, File(AppPaths.workDir))
                .setFilename("$videoId.mp4")
                .build()
                .enqueue(AudioDownloadListener(this))
        }, {
            AppLog2.errorWithMessage(tag, it, "videoInfoBrow error")
        })
    }

    fun obtainEffects() {
        cameraPreview?.fetchChannel(StickerListCallback(this))
        cameraPreview?.fetchDefaultChannel(FilterListCallback(this))
    }

    fun showEffectPanel() {
        view.showEffects(filterEffects, stickerEffects, filterName, stickerName)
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
    }

    fun startPreview() {
        cameraPreview?.startPreview()
    }

    /** Looks for the child in the frame; recording may start once it has been seen for a second. */
    fun startCameraBodyDetect() {
        isPreviewReady = false
        view.setControlsVisible(false)
        cameraPreview?.setRecording(true)
    }

    fun stopCameraBodyDetect() {
        mainHandler.removeMessages(1)
        cameraPreview?.setRecording(false)
    }

    fun enterVideoRecorderPage(startNow: Boolean) {
        view.setControlsVisible(true)
        if (startNow) {
            prepareRecording()
        }
    }

    fun setRecordingPrepared() {
        isRecordingPrepared = true
    }

    /** Counts down, then [startRecording] starts the camera and the demo video. */
    fun prepareRecording() {
        isRecordingPrepared = true
        view.showRecordingCountDownAnimation(recordState == 2)
    }

    fun startRecording() {
        startCameraRecording(recordState == 0)
    }

    fun startCameraRecording(restartRecording: Boolean) {
        val recorder = cameraPreview ?: return
        if (restartRecording) {
            mediaPlayer?.seekTo(0)
        }
        val ret = recorder.videoRecorder.startRecording(1f)
        if (ret != 0) {
            AppLog2.w(tag, "startRecording failed: $ret")
            ToastUtils.showToastResourceGlobal(R.string.global_erro_notknow)
            view.hideControls()
            return
        }
        isCameraRecording = true
        recordState = 1
        mediaPlayer?.resume()
        view.startRecording()
    }

    fun resumeRecording() {
        startCameraRecording(false)
        view.resumeRecording()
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
        view.pauseRecording()
    }

    fun completeRecording() {
        pauseCameraRecording()
        completeCameraRecording()
    }

    /** Joins the recorded parts in the background; message 2 brings the joined video back. */
    fun completeCameraRecording() {
        recordState = 3
        isRecordingPrepared = false
        view.stopRecording()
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
                view.onRecordingStopped()
                loadFrames(recordedVideoPath)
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
                AppLog2.errorWithMessage(tag, e, "loadFrames error")
            } finally {
                retriever.release()
            }
        })
    }

    fun startPlayer() {
        mediaPlayer?.resume()
    }

    fun pausePlayer() {
        mediaPlayer?.pause()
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
    }

    fun pauseVideoEditorPreview() {
        previewPlayer?.pause()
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
        view.setProgress(0)
        val output = File(AppPaths.workDir, "compiled_${System.currentTimeMillis()}.mp4").path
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
            view.dismissDialog()
            view.showStudyRewards(data.studyRewards, data.maxRewards, data.workId, uploadVideoId)
        }, {
            reportUploadError("completeModule error: ${it.message}", true)
        })
    }

    fun reportDownloadError(message: String?) {
        AppLog2.w(tag, "download error: $message")
    }

    fun reportCompileError(message: String?) {
        AppLog2.e(tag, "compile error: $message")
        ToastUtils.showToastResourceGlobal(R.string.global_erro_notknow)
        view.hideLoading()
    }

    fun reportUploadError(message: String, retry: Boolean) {
        isUploading = false
        AppLog2.e(tag, "upload error: $message")
        if (retry) {
            view.hideControls()
        }
        view.hideLoading()
    }

    /** Throws the recording away and starts a new take. */
    fun retryVideoRecorder() {
        uploadTask?.stop()
        uploadTask = null
        isUploading = false
        recordState = 0
        isCameraRecording = false
        recordedVideoPath = ""
        previewPlayer?.release()
        previewPlayer = null
        cameraPreview?.destroy()
        cameraPreview = null
        view.clearRecording()
        view.resetPlayer()
        view.getActivity2()?.let { initCamera(it) }
        mediaPlayer?.seekTo(0)
    }

    fun onResume() {
        cameraPreview?.startPreview()
    }

    fun onPause() {
        pauseCameraRecording()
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
