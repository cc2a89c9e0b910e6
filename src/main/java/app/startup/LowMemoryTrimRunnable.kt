/*
 * Clears Glide's disk cache for the application held by the given callbacks.
 */
package app.startup

import com.bumptech.glide.Glide

class LowMemoryTrimRunnable(val callbacks: AppMemoryCallbacks) : Runnable {
    override fun run() {
        Glide.get(callbacks.application).clearDiskCache()
    }
}
