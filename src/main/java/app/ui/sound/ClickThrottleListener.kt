/*
 * Plays the click sound and forwards the click, ignoring clicks that come too close together.
 */
package app.ui.sound

import android.view.View

class ClickThrottleListener(
        var wrappedListener: View.OnClickListener?)
    : View.OnClickListener {

    var lastTime = 0L

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - lastTime <= 1000) {
            // Updating the time here means that rapid tapping keeps extending the window. Taps at
            // 0, 800 and 1600 ms fire only once.
            lastTime = current
            // 本次点击不响应
            return
        }
        lastTime = current

        // 第一个加载的音效（点击音）的 soundId 为 1
        SoundPlayer.play(1)
        wrappedListener?.onClick(v)
    }
}
