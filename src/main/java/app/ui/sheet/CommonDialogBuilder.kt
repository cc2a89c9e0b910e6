/*
 * Offers chained setters over a CommonDialog created up front with the ExDialogFull style. Every
 * setter writes straight into the dialog's fields and returns the builder. Nothing is validated,
 * and the values only take effect when show triggers the dialog's onCreate, so all setters belong
 * before show.
 */
package app.ui.sheet

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.ss.android.ex.ui.R

class CommonDialogBuilder(
        private val activity: Activity
) {
    val commonDialog: CommonDialog

    /**
     * Applies at once on the dialog itself, unlike the other setters, whose values wait for
     * onCreate.
     */
    fun setCancelable(cancelable: Boolean): CommonDialogBuilder {
        commonDialog.setCancelable(cancelable)
        return this
    }

    fun setContentResId(@StringRes contentId: Int): CommonDialogBuilder {
        commonDialog.contentResId = contentId
        return this
    }

    fun setLeftButtonResId(@StringRes leftBtnId: Int): CommonDialogBuilder {
        commonDialog.leftButtonResId = leftBtnId
        return this
    }

    fun setRightButtonResId(@StringRes rightBtnId: Int): CommonDialogBuilder {
        commonDialog.rightButtonResId = rightBtnId
        return this
    }

    fun setSubContentResId(@StringRes subContentId: Int): CommonDialogBuilder {
        commonDialog.subContentResId = subContentId
        return this
    }

    fun setContent(content: String): CommonDialogBuilder {
        commonDialog.content = content
        return this
    }

    fun setLeftButtonText(leftBtnText: String): CommonDialogBuilder {
        commonDialog.leftButtonText = leftBtnText
        return this
    }

    fun setRightButtonText(rightBtnText: String): CommonDialogBuilder {
        commonDialog.rightButtonText = rightBtnText
        return this
    }

    fun setSubContent(subContent: String): CommonDialogBuilder {
        commonDialog.subContent = subContent
        return this
    }

    fun setCloseListener(closeBtnListener: DialogInterface.OnClickListener): CommonDialogBuilder {
        commonDialog.closeListener = closeBtnListener
        return this
    }

    /**
     * Passing null clears the listener, and a labelled button stays visible but does nothing when
     * clicked.
     */
    fun setLeftListener(listener: DialogInterface.OnClickListener?): CommonDialogBuilder {
        commonDialog.leftListener = listener
        return this
    }

    fun setRightListener(listener: DialogInterface.OnClickListener?): CommonDialogBuilder {
        commonDialog.rightListener = listener
        return this
    }

    /**
     * Each call shows the same dialog instance, and fields changed after its first onCreate are
     * not applied again.
     */
    fun show() {
        commonDialog.show()
    }

    init {
        commonDialog = CommonDialog(activity, R.style.ExDialogFull)
    }
}
