/*
 * Builds the update prompt from CommonDialog. A missing title falls back to a default, and missing
 * release notes to an empty string. The dialog is not cancellable. Its cancel and confirm
 * listeners are wired to this builder. ButtonBindListener and UpdateClickListener share one
 * TextView reference.
 */
package app.ui.update

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.ui.sheet.CommonDialog
import app.updater.info.UpdateInfo
import app.updater.task.UpdateDialog
import com.ss.android.ex.ui.R
import kotlin.jvm.internal.Ref

class UpdateDialogBuilder : UpdateDialog() {

    override fun createDialog(context: Context, info: UpdateInfo?): Dialog? {
        // This holder stays null until the dialog is shown. UpdateClickListener reads it then to
        // relabel the confirm button.
        val buttonRef = Ref.ObjectRef<TextView?>()
        buttonRef.element = null
        // The cast requires the context to be an Activity, and any other Context throws here.
        val builder = CommonDialog.createBuilder(context as Activity)
        builder.setContent(info?.title ?: "更新升级")
        builder.setSubContent(info?.whatsNew ?: "")
        builder.setLeftButtonResId(R.string.check_version_display_dialog_negative_button_cancel)
        builder.setLeftListener(CancelClickListener(this, info))
        builder.setRightButtonResId(R.string.check_version_display_dialog_positive_button_update)
        builder.setRightListener(UpdateClickListener(this, info, buttonRef, context))
        builder.setCancelable(false)
        val dialog: Dialog = builder.commonDialog
        // The show listener hides the cancel button for forced updates and fills buttonRef.
        dialog.setOnShowListener(ButtonBindListener(info, buttonRef))
        return dialog
    }

    companion object {

        // 点击监听在本类之外，借此调用受保护的处理方法
        @JvmStatic
        fun performCancel(builder: UpdateDialogBuilder) {
            builder.cancelUpdate()
        }

        @JvmStatic
        fun performConfirm(builder: UpdateDialogBuilder) {
            builder.confirmUpdate()
        }
    }
}
