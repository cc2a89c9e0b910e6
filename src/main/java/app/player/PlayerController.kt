/*
 * Process-wide entry point that starts and binds the audio service, owns the single media player
 * and forwards playback commands. init must run first: it stores the Application, sets up the
 * engine, starts the service and creates the player. Player calls such as seekTo, pause and
 * isPlaying need createPlayer to have run. Service calls such as stopPlayback, configure and the
 * listener methods return null until onServiceConnected stores the bound service, and again after
 * onServiceDisconnected clears it.
 */
package app.player

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import app.player.core.MediaPlayerManager
import app.player.core.PlayerManager
import com.ss.android.ex.exsong.AudioPlayerService

@SuppressLint("StaticFieldLeak")
object PlayerController : ServiceConnection {

    internal var application: Application? = null
    private var service: AudioPlayerService? = null
    private var listener: PlaybackListener? = null

    @SuppressLint("CI_StaticFieldLeak")
    private lateinit var currentAudioPlayer: MediaPlayerManager


    fun getAudioPlayer(): MediaPlayerManager {
        return currentAudioPlayer
    }

    /**
     * Throws until init has stored the Application.
     */
    fun getContext(): Context {
        val app = application
        if (app == null)
            throw Exception("ExPlayerManager should be init firstly!!!")
        return app.applicationContext
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the isPlaying() function below;
     * both read the same player state.
     */
    val isPlaying: Boolean @JvmName("isPlayingNow") get() = currentAudioPlayer.isPlaying()
    fun isPlaying(): Boolean = currentAudioPlayer.isPlaying()
    val position: Long get() = currentAudioPlayer.getCurrentPosition()
    val progress: Float get() = currentAudioPlayer.getProgress()


    fun init(
        application: Application,
        enableDataLoader: Boolean,
        dataLoaderDir: String,
        dataLoaderSize: Int,
        logEnabled: Boolean,
        listener: PlaybackListener
    ) {
        this.application = application
        this.listener = listener
        // PlayerManager ignores repeat calls, so a second init only rebinds the service and
        // replaces the player.
        PlayerManager.init(application, dataLoaderDir, dataLoaderSize, logEnabled)
        startAndBind(application)
        createPlayer(application, enableDataLoader)
    }

    fun startAndBind(context: Context) {
        val intent = Intent(context, AudioPlayerService::class.java)
        // From Android O the service is started as a foreground service; binding follows, so the
        // connection arrives later in onServiceConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent)
        else
            context.startService(intent)
        context.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    fun stopPlayback(): Unit? {
        return service?.stopPlayback()
    }

    fun configure(
        updateSong: Boolean = true,
        updateCover: Boolean = true,
        updateNotification: Boolean = true,
        updateMetadata: Boolean = false,
        updateState: Boolean = true
    ): Unit? {
        return service?.updateCurrentSong(
            updateSong,
            updateCover,
            updateNotification,
            updateMetadata,
            updateState
        )
    }

    fun addListener(listener: PlaybackCallback): Unit? {
        return service?.addListener(listener)
    }

    fun removeListener(listener: PlaybackCallback): Unit? {
        return service?.removeListener(listener)
    }

    /**
     * Only the service's LocalBinder is accepted, and the playback listener from init is handed to
     * the service once it is known.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service is AudioPlayerService.LocalBinder) {
            this.service = service.getService()
            listener?.let {
                this.service?.setServiceListener(it)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }

    /**
     * Every call replaces the current player; with autoEnableCache the new player has its cache
     * switched on.
     */
    fun createPlayer(context: Context, autoEnableCache: Boolean) {
        currentAudioPlayer = MediaPlayerManager(context, null, "audio_player")
        if (autoEnableCache) {
            currentAudioPlayer.enableCache()
        }
    }

    fun seekTo(position: Int) {
        currentAudioPlayer.seekTo(position)
    }

    fun setVolume(volume: Float) {
        currentAudioPlayer.setVolume(volume)
    }

    fun pause() {
        currentAudioPlayer.pause()
    }
}
