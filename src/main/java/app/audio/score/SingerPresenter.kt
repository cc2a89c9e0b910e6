package app.audio.score

import app.ellaza.rx.ExApi
import app.log.AppLogger
import app.prefs.AppPaths
import app.recorder.result.RecordingPaths
import app.recorder.result.WorkFollowListener
import app.recorder.result.view.AudioUploadView
import com.liulishuo.okdownload.DownloadTask
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.vesdk.VEEditor
import com.ss.android.vesdk.VEListener
import com.tt.ellaza.V1AddUserWorkFollow
import com.tt.ellaza.V1AudioKtvUpload
import com.tt.ellaza.V1ContentInfoBrow
import com.tt.ellaza.V1VideoInfoBrow
import com.tt.ellaza.V1VideoUploadSign
import java.io.File

/**
 * Server side of the sing-along recorder: it loads the song's two tracks (accompaniment first, then
 * the original), downloads the accompaniment of a finished take, puts the child's recording
 * together with it, uploads the result and follows the uploaded work.
 */
class SingerPresenter(private val disposable: ExAutoDisposable, val view: AudioUploadView) {

    companion object {
        /** Follows the uploaded work, then leaves for the works page. */
        @JvmStatic
        fun mixAudioOf(presenter: SingerPresenter, uploadVideoId: String) {
            presenter.followWork(uploadVideoId, object : WorkFollowListener {
                override fun onRequestFollow(result: V1AudioKtvUpload.AudioKtvUploadResponseData) {
                    presenter.view.showUploadStart()
                }

                override fun onRequestFollowError(message: String?) {
                    presenter.view.showAudioPath(message.orEmpty())
                }
            })
        }
    }

    interface SongInfoCallback {
        fun onSongInfos(retList: List<SongBean>)
        fun onError(error: String)
    }

    interface ActionCallback {
        fun onError(error: String)
        fun onSuccess()
    }

    val tag: String = "SingerPresenter"

    /** The downloaded accompaniment of the current take. */
    var mediaUrl: String = ""
    var uploading = false
    private var uploadOwner: UploadOwner? = null
    private var editor: VEEditor? = null

    /**
     * The song's tracks: the accompaniment (index 0) and the original (index 1).
     */
    fun fetchSongInfos(resourceId: Long, callback: SongInfoCallback) {
        val request = V1ContentInfoBrow.ContentInfoBrowRequest().apply {
            this.resourceId = resourceId
            collectionType = 1
        }
        ExApi.createCall(disposable).contentInfoBrow(request).subscribe({ response ->
            val content = response.data?.singerContent
            if (response.errNo != 0 || content == null) {
                callback.onError(response.errTips.orEmpty())
                return@subscribe
            }
            val original = SongBean(resourceId = resourceId).apply {
                mediaId = content.audioInfo?.videoId
                name = response.data.commonParam?.name
                coverImageUrl = content.coverImgInfo?.url
                lrcUrl = content.lrcInfo?.url
                accompanyMediaId = content.accompanyInfo?.videoId
            }
            val accompaniment = SongBean(resourceId = resourceId).apply {
                mediaId = original.accompanyMediaId
                name = original.name
                coverImageUrl = original.coverImageUrl
                lrcUrl = original.lrcUrl
                accompanyMediaId = original.accompanyMediaId
            }
            callback.onSongInfos(listOf(accompaniment, original))
        }, {
            callback.onError(it.message.orEmpty())
        })
    }

    /**
     * Downloads the track with this media id; [AudioDownloadListener] then mixes and uploads.
     */
    fun loadVideoInfo(mediaId: String) {
        view.showRecording()
        val request = V1VideoInfoBrow.VideoInfoBrowRequest().apply { videoId = mediaId }
        ExApi.createCall(disposable).videoInfoBrow(request).subscribe({ response ->
            val url = response.videoInfo?.originMainUrl
            if (response.errNo != 0 || url.isNullOrEmpty()) {
                view.hideLoading()
                reportDownloadErrorOf(response.errTips)
                return@subscribe
            }
            DownloadTask.Builder(url, File(AppPaths.workDir))
                .setFilename("$mediaId.audio")
                .build()
                .enqueue(AudioDownloadListener(this))
        }, {
            view.hideLoading()
            reportDownloadErrorOf(it.message)
        })
    }

    /**
     * Puts the child's recording together with the accompaniment at [path] into the mix file,
     * then uploads the mix.
     */
    fun mixAudioOf(path: String) {
        editor = VEEditor(AppPaths.workDir).also {
            it.compile(RecordingPaths.kidRecordPath, path, RecordingPaths.kidMixPath, object : VEListener.g_2 {
                override fun b(error: Int, type: Int, value: Float, message: String?) {
                    view.hideLoading()
                    reportUploadErrorOf("mix error: $message", false)
                }

                override fun e(progress: Float) {
                }

                override fun wa() {
                    startUpload(RecordingPaths.kidMixPath)
                }
            })
        }
    }

    private fun startUpload(path: String) {
        uploading = true
        ExApi.createCall(disposable).videoUploadSign(V1VideoUploadSign.VideoUploadSignRequest()).subscribe({ response ->
            if (response.errNo != 0 || response.sign.isNullOrEmpty()) {
                uploading = false
                view.hideLoading()
                reportUploadErrorOf("upload sign error: ${response.errNo}", true)
                return@subscribe
            }
            uploadOwner = UploadOwner(this, path, response.sign).also { it.start() }
        }, {
            uploading = false
            view.hideLoading()
            reportUploadErrorOf("upload sign error: ${it.message}", true)
        })
    }

    fun stopVideoUpload() {
        uploadOwner?.stop()
        uploadOwner = null
        editor?.destroy()
        editor = null
        uploading = false
    }

    /** Adds the uploaded work to the user's works as a song (work_type 3). */
    fun followWork(uploadVideoId: String, listener: WorkFollowListener) {
        val request = V1AddUserWorkFollow.AddUserWorkFollowRequest().apply {
            resourceId = view.getResourceId()
            videoId = uploadVideoId
            workType = 3
        }
        ExApi.createCall(disposable).addUserWorkFollow(request).subscribe({ response ->
            if (response.errNo == 0) {
                listener.onRequestFollow(V1AudioKtvUpload.AudioKtvUploadResponseData())
            } else {
                listener.onRequestFollowError(response.errTips)
            }
        }, {
            listener.onRequestFollowError(it.message)
        })
    }

    fun reportDownloadErrorOf(message: String?) {
        AppLogger.w(tag, "download error: $message")
    }

    fun reportUploadErrorOf(message: String, retry: Boolean) {
        AppLogger.e(tag, "upload error: $message, retry: $retry")
    }
}
