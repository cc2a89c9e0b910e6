/*
 * Frees Glide image memory under pressure: each trim callback clears the memory cache and trims by
 * the given level, while low memory also queues a disk cache clear on a computation executor.
 */
package app.startup

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import app.executor.ExecutorFactory
import com.bumptech.glide.Glide
import com.ss.android.ex.singer.ExApplication

class AppMemoryCallbacks(val application: ExApplication) : ComponentCallbacks2 {
    override fun onConfigurationChanged(configuration: Configuration?) {

    }

    override fun onLowMemory() {
        Glide.get(application).clearMemory()
        // Glide requires clearDiskCache to run off the main thread, so it is handed to a
        // background executor.
        ExecutorFactory.getComputation().execute("onLowMemory", LowMemoryTrimRunnable(this))
    }

    override fun onTrimMemory(level: Int) {
        Glide.get(application).clearMemory()
        Glide.get(application).trimMemory(level)
    }
}
