/*
 * Shared helpers for the main-thread handler, a cached background pool and the app's display
 * label.
 */
package app.player

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {

    private val executor = Executors.newCachedThreadPool()

    @Volatile
    private var mainHandler: Handler? = null

    /**
     * Created lazily with double-checked locking; the volatile field lets other threads see the
     * handler once it is built.
     */
    val handler: Handler
        get() {
            if (mainHandler == null) {
                synchronized(this) {
                    if (mainHandler == null) {
                        mainHandler = Handler(Looper.getMainLooper())
                    }
                }
            }
            return mainHandler!!
        }

    /**
     * Needs PlayerController to be initialised, since getContext throws otherwise; returns null
     * when the package info cannot be found.
     */
    val appLabel: String?
        get() {
            val context = PlayerController.getContext()
            try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                val appNameResId = packageInfo.applicationInfo.labelRes
                return context.resources.getString(appNameResId)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return null
        }

    fun runOnMainThread(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * The cached pool reuses idle threads and creates new ones when all are busy.
     */
    @Suppress("unused")
    fun runInBackground(runnable: Runnable) {
        executor.execute(runnable)
    }
}
