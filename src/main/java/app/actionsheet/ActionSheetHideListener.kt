/*
 * Animator listener that, once the animation ends, tells the sheet's callback the hide finished
 * and then clears the sheet's show animator.
 */
package app.actionsheet

import android.animation.Animator
import com.ss.android.ex.ui.actionsheet.ActionSheet

class ActionSheetHideListener(private val sheet: ActionSheet) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        sheet.callback?.onHideFinished()
        sheet.setShowAnimator(null)
    }

    override fun onAnimationStart(animation: Animator?) {}
}
