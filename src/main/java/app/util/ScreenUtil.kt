package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import app.autodispose.ExAppContext

/**
 * Screen sizes, dp/px conversion, keyboard, immersive windows and view size helpers.
 */
object ScreenUtil {

    private val IMMERSIVE_FLAGS = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    private fun displayMetrics(): DisplayMetrics = ExAppContext.getContext().resources.displayMetrics

    /** Rounds to the nearest pixel, e.g. 1.5dp at density 3 gives 5. */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return (dp * displayMetrics().density + 0.5f).toInt()
    }

    @JvmStatic
    fun pxToSp(px: Float): Float {
        return px / displayMetrics().scaledDensity
    }

    @JvmStatic
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface? {
        return ResourcesCompat.getFont(context, fontRes)
    }

    /** The shorter of the app window's two sides, in pixels. */
    @JvmStatic
    fun getScreenShortSide(): Int {
        val dm = displayMetrics()
        return Math.min(dm.widthPixels, dm.heightPixels)
    }

    /** The longer of the app window's two sides, in pixels. */
    @JvmStatic
    fun getScreenLongSide(): Int {
        val dm = displayMetrics()
        return Math.max(dm.widthPixels, dm.heightPixels)
    }

    @JvmStatic
    fun getSystemScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    @JvmStatic
    fun getSystemScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /** The full height of the display, navigation bar included. */
    @JvmStatic
    fun getTotalScreenHeight(activity: Activity): Int {
        val point = Point()
        activity.windowManager.defaultDisplay.getRealSize(point)
        return point.y
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = ExAppContext.getContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** A navigation bar shows when the real display is taller or wider than the window's area. */
    @JvmStatic
    fun isNavigationBarShown(activity: Activity): Boolean {
        return getVisibleNavigationBarHeight(activity) > 0
    }

    @JvmStatic
    fun getVisibleNavigationBarHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val real = Point()
        display.getRealSize(real)
        val decorView = activity.window.decorView
        val location = IntArray(2)
        decorView.getLocationOnScreen(location)
        val bottomGap = real.y - (location[1] + decorView.height)
        val sideGap = real.x - (location[0] + decorView.width)
        return Math.max(Math.max(bottomGap, sideGap), 0)
    }

    @JvmStatic
    fun getViewLeftInWindow(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location[0]
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** True when the touch falls outside every one of the views. */
    @JvmStatic
    fun isTouchOutsideAll(views: List<View>, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        for (view in views) {
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            if (ev.rawX >= left && ev.rawX <= left + view.width
                && ev.rawY >= top && ev.rawY <= top + view.height) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun setViewWidth(view: View, width: Int) {
        val lp = view.layoutParams ?: return
        lp.width = width
        view.layoutParams = lp
    }

    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        val lp = view.layoutParams ?: return
        lp.height = height
        view.layoutParams = lp
    }

    @JvmStatic
    fun setViewMarginStart(view: View, start: Int) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.marginStart = start
        view.layoutParams = lp
    }

    /** Hides status and navigation bars; they come back for a moment on a swipe. */
    @JvmStatic
    fun setFullScreenImmersive(window: Window) {
        window.decorView.systemUiVisibility = IMMERSIVE_FLAGS
    }

    /** Lets the content draw under a transparent status bar. */
    @JvmStatic
    fun setFullScreenLayout(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    /**
     * Shows the dialog without bringing back the system bars of an immersive activity: the dialog
     * window takes the activity's system UI flags before it gets focus.
     */
    @JvmStatic
    fun showDialogKeepImmersive(activity: Activity, dialog: Dialog) {
        val window = dialog.window
        if (window == null) {
            dialog.show()
            return
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.show()
        window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
