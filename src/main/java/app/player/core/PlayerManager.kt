package app.player.core

import android.app.Application
import android.content.Context
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.TTVideoEngineLog

/**
 * Holds the Application, configures the engine's data-loader cache and
 * optionally turns on engine logging.
 */
object PlayerManager {

    private var application: Application? = null
    private var initialized: Boolean = false

    var progressListener: ProgressListener? = null

    /**
     * Runs only once. Stores the Application and wires up the data-loader
     * cache and optional engine log output.
     */
    fun init(app: Application, cacheDir: String, cacheSize: Int, logEnabled: Boolean) {
        // A second call returns here, so cache and log settings passed later are ignored.
        if (initialized) return
        initialized = true
        // This must be assigned before configureDataLoader, because that passes it to
        // startDataLoader.
        application = app
        configureDataLoader(cacheDir, cacheSize)
        if (logEnabled) {
            TTVideoEngineLog.turnOn(1, 1)
        }
    }

    /** Application-level context, also used for screen metrics. */
    fun getContext(): Context {
        val app = application
        // Every getContext caller depends on init having run first.
        if (app == null)
            throw Exception("ExPlayerManager should be init firstly!!!")
        return app.applicationContext
    }

    /** Forwards a position update to the registered listener. */
    fun notifyProgress(progress: Long) {
        // With no listener registered, the update is dropped.
        progressListener?.onProgress(progress)
    }

    fun configureDataLoader(cacheDir: String, cacheSize: Int) {
        TTVideoEngine.setStringValue(0, cacheDir)
        TTVideoEngine.setIntValue(1, cacheSize)
        TTVideoEngine.startDataLoader(application)
    }

    interface ProgressListener {
        fun onProgress(position: Long)
    }

}
