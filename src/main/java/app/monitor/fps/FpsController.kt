/*
 * Lifecycle that FpsActivityMonitor implements: create first, then start and stop.
 */
package app.monitor.fps

interface FpsController {
    fun create()
    fun start()
    fun stop()
}
