/*
 * A full-screen, non-cancellable dialog telling the user no update exists. show builds it,
 * attaches DismissListener and displays it while keeping immersive mode. It closes itself after a
 * delay.
 */
package app.ui.update

import androidx.annotation.StyleRes
import app.util.ScreenUtil
import app.ui.sheet.ActivityDialog
import com.ss.android.ex.ui.R
import com.ss.android.ex.ui.base.BaseActivity

class NoUpdateDialog(activity: BaseActivity, @StyleRes styleRes: Int) : ActivityDialog(activity, styleRes) {

    fun init() {
        ScreenUtil.setFullScreenImmersive(window!!)
        setContentView(R.layout.layout_ex_no_update_dialog)
        setCancelable(false)
    }

    companion object {

        fun show(activity: BaseActivity): NoUpdateDialog {
            val dialog = NoUpdateDialog(activity, R.style.ExDialogFull_NoDim)
            dialog.init()
            dialog.setOnDismissListener(DismissListener(dialog))
            // Auto-closes after 2000 ms. mActivity is cleared here and in DismissListener, so the
            // reference is dropped on either path.
            activity.postDelayedAction(2000L) {
                dialog.dismiss()
                dialog.mActivity = null
            }
            ScreenUtil.showDialogKeepImmersive(activity, dialog)
            return dialog
        }
    }
}
