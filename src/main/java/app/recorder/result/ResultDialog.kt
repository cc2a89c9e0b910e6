/*
 * Shows the result after a recording: an animated score, a title, a replay of the mixed take, and
 * buttons for re-record, close, OK and sharing. create stores a static callback and shows the
 * dialog. onCreate builds a private MediaPlayerManager that reports back through the
 * PlayerEventListener methods, and these drive the replay icon and the circular ring.
 * playbackState changes only in the replay handlers and in onProgress when a track ends. Any
 * dismissal stops the player and clears the callback.
 */
package app.recorder.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import app.audio.score.SingerPresenter
import app.player.core.MediaPlayer
import app.player.core.MediaPlayerImpl
import app.player.core.MediaPlayerManager
import app.player.core.PlayerEventListener
import app.share.ShareHelper
import ui.animation.slide.AnimConfig
import app.ui.sheet.ActivityDialog
import app.user.UserInfoHolder
import app.view.extensions.visible
import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.audiorecorder.R
import com.ss.android.ex.share.base.OpShareTarget
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.ui.widget.CircularProgressView
import com.tt.ellaza.V1AudioKtvUpload

class ResultDialog(
    val fragment: AudioRecorderFragment,
    val shareInfo: ShareInfo,
    private val uploadVideoId: String,
    private val score: Int
) : ActivityDialog(fragment.activity, R.style.ExDialogFull_NoDim), PlayerEventListener {

    // 0: idle, 1: playing, 2: paused
    var playbackState = 0
    /**
     * Becomes true after followWork succeeds. Until then, sharing and OK (handleListen) request it
     * first.
     */
    var ready = false
    /**
     * Replay ring measured in degrees, 0 to 360; it is assigned in onCreate.
     */
    var cpvProgress: CircularProgressView? = null
    /**
     * Created in onCreate; onDestroy stops it, releases it and unregisters it when the window
     * detaches.
     */
    lateinit var exMediaPlayerManager: MediaPlayerManager

    companion object {
        /**
         * This is static, so every dialog instance shares it: each create replaces it, and the
         * dismiss listener sets it to null.
         */
        var callback: Callback? = null
        fun create(context: AudioRecorderFragment,
            shareInfo: ShareInfo,
            uploadVideoId: String,
            score: Int,
            onCallback: ResultDialog.Callback
        ) = ResultDialog(context, shareInfo, uploadVideoId, score).apply {
            // Set before show() so that the button handlers built in onCreate can read it.
            ResultDialog.callback = onCallback
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither outside touches nor back close the dialog; only the close, re-record and OK
        // buttons dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // The dialog registers itself as the listener, so playback events arrive at onPrepared and
        // onProgress here.
        exMediaPlayerManager = MediaPlayerManager(context, null, "AudioRecorder")
        exMediaPlayerManager.addListener(this)
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_ktv_result_dialog, null)
        setContentView(rootView)

        cpvProgress = rootView.findViewById(R.id.cpvProgress)
        rootView.findViewById<TextView>(R.id.tvScore).apply {
            text = score.toString()
            // The score pops in 250 ms after the view is set up.
            postDelayed({
                animateView(this)
            }, 250)
        }
        rootView.findViewById<TextView>(R.id.tvTitle).apply {
            // Falls back to the default nickname when there is no user info or enName.
            text = context.resources.getString(
                R.string.recorder_result_title,
                UserInfoHolder.userInfo?.enName ?: context.getString(R.string.nickname_default),
                shareInfo.title
            )
        }
        // dismiss() runs first, so replay is already stopped when the work is followed.
        rootView.findViewById<View>(R.id.tvOk).setOnClickListener {
            dismiss()
            handleListen()
        }
        rootView.findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
            callback?.onCancel()
        }
        // Runs on every dismissal path: it stops replay and returns the state to idle.
        setOnDismissListener {
            exMediaPlayerManager.stop()
            playbackState = 0
            callback = null
        }
        rootView.findViewById<View>(R.id.ivReRecord).setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }
        rootView.findViewById<View>(R.id.ivReListen).setOnClickListener {
            // Idle starts playing the mix, playing goes to paused, and paused goes back to
            // playing.
            when (playbackState) {
                0 -> startPlay()
                1 -> pausePlayback()
                2 -> resumePlayback()
            }
        }
        // These fields are written on the caller's ShareInfo before any share button can use it.
        shareInfo.position = "work_record_finish"
        shareInfo.content = "work_audio"
        rootView.findViewById<View>(R.id.tvShareWechat).setOnClickListener {
            share(shareInfo, OpShareTarget.WeChatFriends)
        }
        rootView.findViewById<View>(R.id.tvShareWechatFrident).setOnClickListener {
            share(shareInfo, OpShareTarget.WeChatFriendClub)
        }
        rootView.findViewById<View>(R.id.tvShareQQ).setOnClickListener {
            share(shareInfo, OpShareTarget.QQ)
        }
        rootView.findViewById<View>(R.id.tvShareQQZone).setOnClickListener {
            share(shareInfo, OpShareTarget.QQZone)
        }

        // Reports the score to the fragment each time onCreate runs.
        fragment.reportScore(score.toString())
    }

    fun onDestroy() {
        exMediaPlayerManager.stop()
        exMediaPlayerManager.release()
        exMediaPlayerManager.removeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDestroy()
    }

    override fun onStreamChanged(mediaPlayer: MediaPlayer?, value: Int) {}

    override fun onError(mediaPlayer: MediaPlayer?, type: Int, errorMessage: String?) {}

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        startRelisten()
    }

    override fun onPrepare(mediaPlayer: MediaPlayer?) {}

    override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, bufferPercentage: Int) {}

    override fun onProgress(mediaPlayer: MediaPlayer?, progress: Float) {
        fragment.activity?.runOnUiThread {
            // progress is read in thousandths and mapped to degrees, so 500 gives 180. The ring
            // only moves forward while playing, and at 999 or more the state returns to idle and
            // the replay icon is reset.
            val newValue = 360f * (progress / 1000f)
            if (playbackState == 1 && cpvProgress?.progress ?: 0f <= newValue) {
                cpvProgress?.progress = newValue
            }
            if (playbackState == 1 && progress >= 999) {
                playbackState = 0
                findViewById<ImageView>(R.id.ivReListen).setImageResource(R.drawable.icon_recorder_resing_windows)
            }
        }
    }

    override fun onLoadStateChanged(mediaPlayer: MediaPlayer?, currentPosition: Int) {}

    override fun onPlaybackStateChanged(mediaPlayer: MediaPlayer?, currentPosition: Int) {}

    override fun onRenderStart(mediaPlayer: MediaPlayer?) {}

    override fun onCompletion(mediaPlayer: MediaPlayer?) {}

    override fun onVideoSizeChanged(mediaPlayer: MediaPlayerImpl?, width: Int, height: Int) {}

    override fun onSeekComplete(isPlaying: Boolean) {}

    /**
     * Called from onPrepared; the icon change is posted to the view's message queue.
     */
    fun startRelisten() {
        findViewById<ImageView>(R.id.ivReListen).post {
            findViewById<ImageView>(R.id.ivReListen).setImageResource(R.drawable.icon_recorder_resing_pause)
        }
    }

    fun handleListen() {
        // When ready, the fragment shows its upload start; otherwise SingerPresenter mixes audio
        // for uploadVideoId.
        if (ready) {
            fragment.showUploadStart()
        } else {
            SingerPresenter.mixAudioOf(fragment.audioRecorderPresenter, uploadVideoId)
        }
    }

    fun pausePlayback() {
        playbackState = 2
        findViewById<ImageView>(R.id.ivReListen).setImageResource(R.drawable.icon_recorder_resing)
        exMediaPlayerManager.pause()
    }

    fun resumePlayback() {
        playbackState = 1
        findViewById<ImageView>(R.id.ivReListen).setImageResource(R.drawable.icon_recorder_resing_pause)
        exMediaPlayerManager.resume()
    }

    /**
     * Clears the ring to zero, switches to the pause icon and starts the file at
     * RecordingPaths.kidMixPath.
     */
    fun startPlay() {
        playbackState = 1
        cpvProgress?.visible()
        cpvProgress?.progress = 0f
        findViewById<ImageView>(R.id.ivReListen).setImageResource(R.drawable.icon_recorder_resing_pause)
        exMediaPlayerManager.setSourceAndStart(true, "", RecordingPaths.kidMixPath)
    }

    fun share(shareInfo: ShareInfo, target: OpShareTarget) {
        // When not ready, followWork runs first. Its success sets ready and calls share again,
        // which then takes the direct ShareHelper branch. Nothing is shared if the fragment has no
        // activity.
        if (ready) {
            (fragment.activity)?.let { activity ->
                ShareHelper.shareToPlatform(activity, shareInfo, target, null)
            }
            return
        }
        fragment.audioRecorderPresenter.followWork(uploadVideoId, object : WorkFollowListener {
            override fun onRequestFollow(result: V1AudioKtvUpload.AudioKtvUploadResponseData) {
                ready = true
                share(shareInfo, target)
            }

            override fun onRequestFollowError(message: String?) {}
        })
    }

    fun animateView(view: TextView?) {
        // Scales the view from zero to full size around its centre over 600 ms.
        ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 600
            interpolator = AnimConfig.defaultInterpolator
            view?.animation = this
        }
        view?.animation?.start()
    }

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }
}
