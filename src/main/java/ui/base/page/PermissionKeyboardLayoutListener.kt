package ui.base.page

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.ss.android.ex.ui.base.BaseInputWithPermissionActivity

/**
 * Watches the window for the soft keyboard: when it opens or closes, the activity's animated view
 * is moved up by the keyboard's height or back.
 */
class PermissionKeyboardLayoutListener(private val activity: BaseInputWithPermissionActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = decorView.rootView.height
        val keyboardHeight = screenHeight - visible.bottom
        // Anything covering more than a quarter of the screen is taken to be the keyboard.
        val showing = keyboardHeight > screenHeight / 4
        if (showing != BaseInputWithPermissionActivity.isKeyboardShowing(activity)) {
            BaseInputWithPermissionActivity.setKeyboardShowing(activity, showing)
            activity.animateTranslation(showing, if (showing) keyboardHeight else 0)
        }
    }
}
