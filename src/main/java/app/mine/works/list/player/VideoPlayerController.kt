/*
 * Wraps one lazily built media player for work videos, forwarding its render, completion and size
 * events to an attached VideoViewCallback and reporting playback end to analytics. Callers attach
 * the view with setVideoView, give a surface and media id, then drive pause, resume, stop and
 * release. onPlayPaused and onPlayResumed only notify the view and do not touch the player. The
 * player is set up with its listener, looping and optional cache before any other call reaches it.
 */
package app.mine.works.list.player

import android.content.Context
import android.view.Surface
import app.analytics.CartoonVideoTracker
import app.log.AppLogger
import app.network.adapter.LoginProvider
import app.player.core.MediaPlayer
import app.player.core.MediaPlayerImpl
import app.player.core.MediaPlayerManager
import app.player.core.PlayerEventAdapter

class VideoPlayerController(context: Context, isLooping: Boolean = true) {

    /**
     * Null until setVideoView is called; view events that arrive before that are dropped.
     */
    private var videoView: VideoViewCallback? = null
    private val playerEventListener = PlayerEventListener()

    private inner class PlayerEventListener : PlayerEventAdapter() {

        override fun onRenderStart(mediaPlayer: MediaPlayer?) {
            AppLogger.info("VideoController", "onRenderStart ")
            videoView?.onRenderStarted()
        }

        override fun onCompletion(mediaPlayer: MediaPlayer?) {
            videoView?.onPlayCompleted()
        }

        override fun onPlaybackStateChanged(mediaPlayer: MediaPlayer?, reason: Int) {
            // 上报视频播放停止事件
            if (reason == 0) {
                var progress = 0f
                var duration = 0
                var pastTime = 0
                if (mediaPlayer != null) {
                    pastTime = mediaPlayer.getCurrentPosition()
                    duration = mediaPlayer.getDuration()
                    // Guarded so a zero duration cannot divide; e.g. 3000 of 12000 gives progress
                    // 25.
                    if (duration > 0) progress = 100f * pastTime / duration
                }
                CartoonVideoTracker.reportVideoEnd(pastTime, progress, duration)
            }
        }

        override fun onVideoSizeChanged(mediaPlayer: MediaPlayerImpl?, videoWidth: Int, videoHeight: Int) {
            videoView?.onVideoSizeChanged(videoWidth, videoHeight)
        }
    }
    /**
     * Built on first access, including through duration or release.
     */
    val mediaPlayerManager: MediaPlayerManager by lazy {
        MediaPlayerManager(context, null, "work_video_player").apply {
            addListener(playerEventListener)
            setLooping(isLooping)
            if (LoginProvider.isCacheEnabled()) {
                enableCache()
            }
        }
    }

    val duration
        get() = mediaPlayerManager.duration

    fun setVideoView(videoView: VideoViewCallback) {
        this.videoView = videoView
    }

    fun onPlayPaused() {
        videoView?.onPlayPaused()
    }

    fun onPlayResumed() {
        videoView?.onPlayResumed()
    }

    fun release() {
        mediaPlayerManager.stop()
        mediaPlayerManager.release()
    }

    fun pause() {
        mediaPlayerManager.pause()
    }

    fun resume() {
        mediaPlayerManager.resume()
    }

    /**
     * The media id becomes the source, with false and an empty string given for the other
     * arguments.
     */
    fun setMediaId(mediaId: String?) {
        mediaPlayerManager.setSource(false, mediaId, "")
    }

    fun setSurface(surface: Surface) {
        mediaPlayerManager.setSurface(surface)
    }

    fun stop() {
        mediaPlayerManager.stop()
    }

    fun isPlaying() = mediaPlayerManager.isPlaying

    fun getCurrentPosition() = mediaPlayerManager.getCurrentPosition()

    fun prepare() {
        mediaPlayerManager.setOnlyOnePlay()
    }

    companion object
}
