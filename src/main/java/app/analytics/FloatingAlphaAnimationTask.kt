/*
 * Runnable that forwards the stored expanded and immediate flags to the controller's
 * startAlphaAnimation, so the call can be posted.
 */
package app.analytics

import com.ss.android.ex.center.FloatingControllerView

class FloatingAlphaAnimationTask(
    private val controller: FloatingControllerView,
    private val expanded: Boolean,
    private val immediate: Boolean
) : Runnable {

    override fun run() {
        controller.startAlphaAnimation(expanded, immediate)
    }
}
