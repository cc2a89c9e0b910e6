/*
 * Shows a dialog built from a shared select layout that wraps a caller-supplied view and has
 * cancel and OK buttons. showProfileSelectDialog inserts contentLayout into layContent, shows the
 * dialog, then wires the cancel and OK buttons (OK also gets the callback) before calling
 * postShow.
 */
package c.q.b.e.n.userprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.dialog.ActionSheetDialog

object ActionSheetHelper {

    interface ConfirmCallback {
        fun onConfirm()
    }

    fun showProfileSelectDialog(context: Context, contentLayout: View, callback: ConfirmCallback): ActionSheetDialog {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.layout_user_profile_select_dialog, null)
        val fraLayContent: FrameLayout = contentView.findViewById(R.id.layContent)
        // contentLayout must not already have a parent, since addView throws IllegalStateException
        // for a child that is attached elsewhere.
        fraLayContent.addView(contentLayout)
        val dialog = ActionSheetDialog(context, contentView, false)
        dialog.show()
        contentView.findViewById<View>(R.id.btnCancel).setOnClickListener(DismissDialogListener(dialog))
        contentView.findViewById<View>(R.id.btnOk)
            .setOnClickListener(ConfirmDialogListener(callback, dialog))
        dialog.postShow()
        return dialog
    }

}
