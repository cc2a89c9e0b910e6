/*
 * Wraps a ResultHolder camera recorder and adds downloadable stickers and filters on top of it.
 * The companion prepares the model downloader and the engine through initSdk, and it keeps one
 * shared EffectConfig builder from which each instance lazily creates its EffectManager.
 * switchSticker and switchFilter first record the requested id. They then either apply a cached
 * Effect or fetch it with a download listener that applies it only if that id is still current.
 * resetEffects and destroy clear the selection and drop the EffectManager, while effectCache keeps
 * what was downloaded.
 */
package app.effect.recorder

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceView
import app.autodispose.AppConstants
import app.autodispose.ExAppContext
import app.download.ModelDownloader
import app.effect.callback.ChannelCallback
import app.effect.callback.DownloadCallback
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.network.adapter.LoginProvider
import app.prefs.AppPaths
import com.ss.android.ugc.effectmanager.DownloadableModelConfig
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.link.model.host.Host
import com.ss.android.vesdk.VEAudioEncodeSettings
import com.ss.android.vesdk.VECameraSettings
import com.ss.android.vesdk.VEListener
import com.ss.android.vesdk.VESize
import com.ss.android.vesdk.VEVideoEncodeSettings
import effect.core.DownloadableModelSupport
import effect.core.EffectConfig
import effect.core.EffectManager
import video.bridge.EngineHelper
import video.bridge.PreviewConfig
import video.bridge.ResultHolder
import video.bridge.detect.FaceInfo
import video.bridge.surface.SurfaceConfig
import java.io.File

class EffectVideoRecorder(var context: Context, width: Int, height: Int, surfaceView: SurfaceView) {
    companion object {
        /**
         * The same host list is given to both the effect manager config and the model download
         * config.
         */
        private val hosts = listOf(Host("https://effect.snssdk.com"))
        /**
         * A process-wide builder that buildManagerConfig caches and every later call returns.
         */
        private var managerConfig: EffectConfig.EffectConfigBuilder? = null

        // Built once and shared by every recorder instance.
        private fun buildManagerConfig(context: Context): EffectConfig.EffectConfigBuilder {
            // A new builder is configured only while managerConfig is null. The assignment inside
            // apply stores it, and the return reads it back.
            managerConfig ?: EffectConfig.EffectConfigBuilder().apply {
                setAccessKey("YOUR_ACCESS_KEY")
                setAppId("YOUR_APP_ID")
                setChannel(if (LoginProvider.isTestEnv()) "test" else "online")
                setSdkVersion(EngineHelper.getEffectVersion())
                setAppVersion(AppConstants.VERSION_NAME)
                setPlatform("android")
                setDeviceType(Build.MODEL)
                setDeviceId("0")
                setCacheDir(File(AppPaths.workDir))
                setLocalStore(EffectNetWorker)
                setModelStore(EffectJsonConverter)
                setOriginHosts(hosts)
                setContext(context.applicationContext)
                setNetworkChangeMonitor(true)
                setRetryCount(3)
                managerConfig = this
            }

            return managerConfig!!
        }

        fun initDownloadModel(context: Context) {
            // Guarded by isInitialized, so repeated calls do nothing. The download config embeds a
            // build of the shared manager config.
            if (!DownloadableModelSupport.isInitialized()) {
                DownloadableModelConfig.a().apply {
                    a(ExAppContext.getAssets())
                    a(EffectJsonConverter)
                    a(ModelDownloader())
                    setAppId("YOUR_APP_ID")
                    Fi("YOUR_ACCESS_KEY")
                    setDeviceType(Build.MODEL)
                    Ja(hosts)
                    setSdkVersion(EngineHelper.getEffectVersion())
                    Gi(File(AppPaths.workDir, "effectmodel").path)
                    a(EffectNetWorker)
                    setExecutor(ExecutorFactory.ExecutorProvider.networkExecutor())
                    a(buildManagerConfig(context).build())
                    DownloadableModelSupport.a(build())
                }
            }
        }

        fun initSdk(context: Context) {
            // Runs first so that DownloadableModelSupport.getInstance() on the next line sees an
            // initialized instance. The listener is added before EngineHelper.init.
            initDownloadModel(context)
            EngineHelper.addListener(DownloadableModelSupport.getInstance().cX())
            EngineHelper.init(context, AppPaths.workDir)
            EngineHelper.enableLog(true)
        }
    }

    /**
     * Declared before the other properties, so effectCache, stickerId and the rest are still unset
     * while this apply block runs and hands the recorder to ResultCallbackAdapter.
     */
    internal val videoRecorder: ResultHolder = ResultHolder(AppPaths.workDir, context.applicationContext, SurfaceConfig(width, height, surfaceView)).apply {
        setRecorderStateListener(RecorderEventListener())
        setMessageListener(MessageLogger)
        enableEffectAmazing(false)
        setStickerRequestCallback(StickerRequestLogger)
        setPreviewResultListener(PreviewResultLogger)
        setNativeInitListener(NativeInitLogger())
        addResultCallback(ResultCallbackAdapter(this@EffectVideoRecorder), 0)
    }

    private var effectManager: EffectManager? = null
    /**
     * Downloaded stickers and filters, keyed by effectId. Only the download listeners add or
     * remove entries, and the switch methods consult the cache before fetching.
     */
    internal val effectCache = LinkedHashMap<String, Effect>()
    internal var recorderListener: VideoRecorderListener? = null
    /**
     * The requested ids are set before any download. They start as empty strings and may be null,
     * and the listeners compare against them to decide whether a finished download is still
     * wanted.
     */
    internal var stickerId: String? = ""
    internal var filterId: String? = ""
    private var recording: Boolean = false

    /**
     * resetEffects runs first because it still uses videoRecorder and the EffectManager. The state
     * listener is detached before release.
     */
    fun destroy() {
        resetEffects()
        videoRecorder.setRecorderStateListener(null as VEListener.d?)
        videoRecorder.release()
        videoRecorder.onDestroy()
        recorderListener = null
    }

    fun switchSticker(context: Context, stickerId: String?) {
        // TextUtils.equals treats two nulls as equal but null and an empty string as different. So
        // switching from the initial empty id to null still reaches the blank branch and calls
        // switchEffect with an empty id.
        if (TextUtils.equals(this.stickerId, stickerId)) {
            return
        }

        AppLogger.d("ExEffectVideoRecorder", "switchSticker: $stickerId")
        // Stored before the cache lookup or download, so that EffectDownloadListener can tell
        // whether its result is still the selected sticker.
        this.stickerId = stickerId

        if (stickerId.isNullOrBlank()) {
            videoRecorder.switchEffect("")
            return
        }

        if (effectCache.containsKey(stickerId) && effectCache[stickerId] != null) {
            effectCache[stickerId]?.run {
                // Both numeric arguments come from effectId.toInt, so the id must be a decimal
                // integer within Int range or NumberFormatException is thrown.
                videoRecorder.applySticker(unzipPath, effectId.toInt(), effectId.toInt(), false)
            }
        } else {
            fetchEffect(context, stickerId, EffectDownloadListener(this))
        }
    }

    fun setRecording(recording: Boolean) {
        // The early return on no change keeps a second DetectInfoListener from being registered.
        // Detection callbacks are set only while recording is true.
        if (this.recording == recording) {
            return
        }

        this.recording = recording
        if (recording) {
            videoRecorder.setDetectCallback(DetectInfoListener(this))
            return
        }

        videoRecorder.removeDetectCallback()
    }

    fun switchFilter(context: Context, filterId: String?) {
        if (TextUtils.equals(this.filterId, filterId)) {
            return
        }

        AppLogger.d("ExEffectVideoRecorder", "switchFilter: $filterId")

        this.filterId = filterId
        if (filterId.isNullOrBlank()) {
            videoRecorder.setFilter("")
            return
        }

        // A cache hit applies the filter at once from its unzipPath. A miss downloads it, and
        // FilterDownloadListener applies it only if filterId has not changed.
        if (effectCache.containsKey(filterId) && effectCache[filterId] != null) {
            effectCache[filterId]?.run { videoRecorder.setFilter(unzipPath) }
        } else {
            fetchEffect(context, filterId, FilterDownloadListener(this))
        }
    }

    fun resetZoom() {
        videoRecorder.setZoom(1.0f)
    }

    fun pauseRecording() {
        videoRecorder.pauseRecording()
    }

    fun getEffectManager(context: Context): EffectManager {
        // Created lazily and reused. The error code from initialize is only logged, so a manager
        // is stored and returned even if it reported an error.
        return (effectManager ?: EffectManager().apply {
            val config = buildManagerConfig(context)
            // This sets the fetch strategy on the shared builder returned by buildManagerConfig,
            // so the strategy stays on that builder for any later build.
            config.setFetchStrategy(DownloadableModelSupport.getInstance().ZW())
            val errorCode = initialize(config.build())
            AppLogger.d("ExEffectVideoRecorder", "EffectManager init: $errorCode")
        }).also { effectManager = it }
    }

    fun resetEffects() {
        // Clearing the ids means a later switch to the previously selected id is not skipped by
        // the equality checks.
        stickerId = ""
        filterId = ""
        videoRecorder.switchEffect("");videoRecorder.setFilter("")
        // Destroys the manager and nulls the field, so the next getEffectManager or fetchEffect
        // builds a new one. effectCache is kept.
        effectManager?.also { it.destroy() }?.run {
            effectManager = null
        }
    }

    fun concatVideo(): Array<String> {
        // The log indexes 0 and 1 as video and audio, so an array shorter than two throws
        // ArrayIndexOutOfBoundsException before it is returned.
        val ret = videoRecorder.concatVideo()
        AppLogger.d("ExEffectVideoRecorder", "concat video: ${ret[0]}, audio: ${ret[1]}")
        return ret
    }

    fun stopPreview() {
        videoRecorder.stopPreview()
    }

    fun startPreview() {
        videoRecorder.startPreview()
    }

    fun removeEffect(effect: Effect) {
        effectManager?.removeEffect(effect)
    }

    /**
     * Returns false when no EffectManager exists, for example after resetEffects destroyed it
     * while a download was in flight. In that case the listeners treat a reported success as a
     * failed download.
     */
    fun isEffectDownloaded(effect: Effect) = effectManager?.let { DownloadableModelSupport.getInstance().a(it, effect) } ?: false

    /**
     * Sets up the front camera with the given fps and preview size, and portrait picks the scene
     * mode string. Returns true only when prepare returns 0; the surface binding and the log run
     * either way.
     */
    fun initRecorder(width: Int, height: Int, fps: Int, portrait: Boolean): Boolean {
        val camera = VECameraSettings.a().apply {
            a(VECameraSettings.CAMERA_TYPE.TYPE1)
            d(VECameraSettings.CAMERA_FACING_ID.FACING_FRONT)
            dd(true)
            setFps(fps)
            setPreviewSize(width, height)
            setSceneMode(if (portrait) "portrait" else "landscape")
        }.build()
        val videoEncodeSettings = VEVideoEncodeSettings.a(1).apply {
            jd(true)
            setVideoRes(width, height)
            setResizeMode(2)
        }.build()
        val audioSettings = VEAudioEncodeSettings.a().pY()
        val previewConfig = PreviewConfig.PreviewConfigBuilder().apply {
            withAutoFocus(false)
            withFlash(true)
            withRecording(true)
            withPreviewSize(VESize(width, height))
        }.build()
        val ret = videoRecorder.prepare(camera, videoEncodeSettings, audioSettings, previewConfig)
        videoRecorder.bindSurface(null as Surface?, null)
        AppLogger.d("ExEffectVideoRecorder", "init result: $ret")
        return ret == 0
    }

    private fun fetchEffect(context: Context, effectId: String, callback: DownloadCallback) {
        // getEffectManager already stores the manager, so this assignment writes back the same
        // instance. The fetch result arrives on the given DownloadCallback.
        this.effectManager = (effectManager ?: getEffectManager(context)).also { it.fetchEffect(effectId, callback) }
    }

    fun setRecorderListener(videoRecorderListener: VideoRecorderListener) {
        this.recorderListener = videoRecorderListener
    }

    /**
     * Both channel fetches create the EffectManager on demand with the constructor context and
     * differ only in the channel name passed.
     */
    fun fetchDefaultChannel(fetchEffectChannelListener: ChannelCallback) {
        getEffectManager(context).fetchEffectChannel("default1", false, fetchEffectChannelListener)
    }

    fun fetchChannel(fetchEffectChannelListener: ChannelCallback) {
        getEffectManager(context).fetchEffectChannel("default", false, fetchEffectChannelListener)
    }

    interface VideoRecorderListener {
        fun onRecordingChanged(recording: Boolean)
        fun onDetectInfo(info: Array<FaceInfo>)
    }
}
