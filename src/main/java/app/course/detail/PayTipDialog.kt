/*
 * Shows a full-screen pay tip with cancel and confirm buttons and passes the choice to a single
 * callback held in the companion object. show() stores the callback before showing the dialog, so
 * onCreate captures that same callback. The button listeners read the callback at click time.
 */
package app.course.detail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.sheet.ActivityDialog
import app.ui.sheet.EntranceAnimator
import com.ss.android.ex.album.R

class PayTipDialog(activity: Activity) : ActivityDialog(activity, R.style.ExDialogFull) {

    companion object {
        // Shared with the cancel and confirm listeners of the shown dialog
        var callback: PayTipCallback? = null

        fun show(context: Activity, onCallback: PayTipCallback) {
            callback = onCallback
            val dialog = PayTipDialog(context)
            dialog.show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // Neither a back press nor an outside touch closes the dialog, so only the two buttons can
        // end it.
        setCancelable(false)
        val ownCallback = callback
        // The callback is cleared only if it is still this dialog's own, so dismissing an older
        // dialog leaves a newer show()'s callback in place.
        setOnDismissListener { if (callback === ownCallback) callback = null }

        val view = LayoutInflater.from(context).inflate(R.layout.layout_pay_tip, null)
        setContentView(view)

        val layDialogContent: View = view.findViewById(R.id.layDialogContent)

        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tvConfirm)

        tvCancel.setOnClickListener(PayTipCancelListener(this))
        tvConfirm.setOnClickListener(PayTipConfirmListener(this))

        EntranceAnimator.playEntranceAnimation(layDialogContent)
    }

    interface PayTipCallback {
        fun onConfirm()
        fun onDismiss()
    }
}
