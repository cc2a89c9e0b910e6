/*
 * Runnable that passes playState == 1 to updatePlayState, so every other value gives false.
 */
package app.analytics

import com.ss.android.ex.center.FloatingControllerView

class FloatingPlayStateUpdater(
    private val controller: FloatingControllerView,
    private val playState: Int
) : Runnable {

    override fun run() {
        controller.updatePlayState(playState == 1)
    }
}
