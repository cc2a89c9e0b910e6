package app.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells a listener when the soft keyboard of an activity's window opens or closes.
 */
object KeyboardVisibilityObserver {

    interface KeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(visible: Boolean)
    }

    @JvmStatic
    fun addKeyboardListener(activity: Activity, listener: KeyboardVisibilityListener) {
        val rootView = activity.window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var visible = false

            override fun onGlobalLayout() {
                val frame = Rect()
                rootView.getWindowVisibleDisplayFrame(frame)
                val height = rootView.rootView.height
                // Anything covering more than a quarter of the screen is taken to be the keyboard.
                val nowVisible = height - frame.bottom > height / 4
                if (nowVisible != visible) {
                    visible = nowVisible
                    listener.onKeyboardVisibilityChanged(nowVisible)
                }
            }
        })
    }
}
