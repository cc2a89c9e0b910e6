package app.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar appearance: content drawn under a transparent status bar, the bar's color, dark or
 * light status bar icons, and layout into a display cutout.
 */
object ImmersiveUtils {

    /**
     * A light status bar has dark icons and text, for light content behind it; false gives light
     * icons. A null activity is ignored.
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?, light: Boolean) {
        val decorView = activity?.window?.decorView ?: return
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Lays the content out under a transparent status bar. */
    @JvmStatic
    fun applyFullScreen(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /**
     * On a screen with a notch, lets the window draw into the cutout when enable is true. Returns
     * whether the window now does so; false on screens without a notch.
     */
    @JvmStatic
    fun isNotchImmersiveEnabled(activity: Activity, enable: Boolean): Boolean {
        if (!enable || !NotchScreenUtils.checkNotch()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = activity.window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = attributes
        }
        return true
    }
}
