/*
 * Listener for the sheet's closing animation. It removes the window dim when the animation starts.
 * When it ends, it notifies the callback, dismisses the sheet, reopens any parent sheet, and
 * clears the parent link and the dismiss animator.
 */
package app.actionsheet

import android.animation.Animator
import com.ss.android.ex.ui.actionsheet.ActionSheet

internal class ActionSheetShowListener(
    private val sheet: ActionSheet
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        sheet.callback?.onCloseFinished()
        sheet.dismissImmediately()
        sheet.parentSheet?.show()
        // The parent is shown before the link is cleared, so a later end event cannot reopen it.
        sheet.parentSheet = null
        sheet.setDismissAnimator(null)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        sheet.window.setDimAmount(0f)
    }
}
