package com.ss.android.ex.homepage.viewholder.homepage

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.homepage.epoxy.models.PlayIfNeedTask
import app.homepage.epoxy.models.SingDancePlayStateListener
import app.homepage.epoxy.models.SingDanceStateCallback
import app.image.loadImageFromNetwork
import app.player.PlayerController
import app.player.core.MediaPlayerManager
import app.video.controls.SurfaceBinding
import app.view.extensions.visible
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.video.VideoRenderView
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.HomePageCommon
import router.Router

// 唱舞: the dance video of one lesson, played in the card while it is fully on screen
class TabHomeSingDance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var singDance: HomePageCommon.HpSingDanceV2
    @JvmField
    var lifecycleOwner: LifecycleOwner? = null
    @JvmField
    var refreshListener: View.OnClickListener? = null

    // Height of the home title bar, which covers the top of the list
    private var titleHeight = 0
    // The video is muted while the song player plays
    var isMute = false
        private set
    private var player: MediaPlayerManager? = null
    private var videoId: String? = null
    private val songListener = SingDancePlayStateListener(this)
    private val videoListener = SingDanceStateCallback(this)
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pauseVideo()
            Lifecycle.Event.ON_RESUME -> post(PlayIfNeedTask(this))
            Lifecycle.Event.ON_DESTROY -> releaseVideo()
            else -> {}
        }
    }

    fun setTitleHeight(height: Int) {
        titleHeight = height
    }

    fun useProps() {
        val clazz = singDance.singerClazz
        findViewById<RoundImageView>(R.id.ivVideoCover).visible()
        findViewById<RoundImageView>(R.id.ivVideoCover).loadImageFromNetwork(clazz?.singerClazz?.coverImgInfo?.url)
        // The dance module (type 3) of the lesson is the video shown here.
        val newVideoId = clazz?.singerClazz?.moduleList?.firstOrNull { it.type == 3 }?.videoInfo?.videoId
        if (newVideoId != videoId) {
            videoId = newVideoId
            player?.stop()
        }
        findViewById<TextView>(R.id.tvRefresh).setOnClickListener(refreshListener)
        setOnClickListener {
            val resourceId = clazz?.commonParam?.resourceId ?: return@setOnClickListener
            Router.buildRoute(it.context, "//lesson/link")
                .withLong("resource_id", resourceId)
                .withString("enter_from", "home_page_sing_dance")
                .open()
        }
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        post(PlayIfNeedTask(this))
    }

    fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int) {
        if (textureVisibleAll()) {
            playIfNeed()
        } else {
            pauseVideo()
        }
    }

    /**
     * True when the whole video area is on screen and below the title bar.
     */
    fun textureVisibleAll(): Boolean {
        val video = findViewById<VideoRenderView>(R.id.videoRenderView)
        val rect = Rect()
        if (!video.isShown || !video.getGlobalVisibleRect(rect)) {
            return false
        }
        val location = IntArray(2)
        video.getLocationOnScreen(location)
        return rect.height() == video.height && location[1] >= titleHeight
    }

    /**
     * Starts or resumes the video when it is fully visible; the sound follows the song player.
     */
    fun playIfNeed() {
        val id = videoId ?: return
        if (!textureVisibleAll()) {
            return
        }
        val manager = player ?: MediaPlayerManager(context, SurfaceBinding(findViewById(R.id.videoRenderView), null), "home_sing_dance").also {
            it.addListener(videoListener)
            player = it
        }
        updateMute(PlayerController.isPlaying)
        if (!manager.isPlaying()) {
            if (manager.getMediaId() == id) {
                manager.resume()
            } else {
                manager.setSourceAndStart(false, id, "")
            }
        }
    }

    fun updateMute(mute: Boolean) {
        isMute = mute
        player?.setIsMute(mute)
    }

    fun pauseVideo() {
        player?.pause()
    }

    private fun releaseVideo() {
        player?.removeListener(videoListener)
        player?.release()
        player = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PlayerController.addListener(songListener)
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PlayerController.removeListener(songListener)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        releaseVideo()
    }
}
