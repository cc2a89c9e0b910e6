/*
 * Wraps an FpsTracer named after the activity class; create must run first, because start and stop
 * do nothing until then.
 */
package app.monitor.fps

import android.app.Activity
import com.bytedance.apm.trace.fps.FpsTracer

class FpsActivityMonitor(private val activity: Activity) : FpsController {
    private var tracer: FpsTracer? = null
    override fun start() {
        tracer?.start()
    }

    override fun create() {
        tracer = FpsTracer(activity.javaClass.simpleName, false)
    }

    override fun stop() {
        tracer?.stop()
    }
}
