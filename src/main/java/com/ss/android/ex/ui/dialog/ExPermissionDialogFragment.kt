/*
 * Shows a two-button dialog that cannot be cancelled. Its message and button labels are string
 * resources, with defaults from this module. setDialogTexts must be called before onCreateDialog,
 * because that method reads the fields once to build the CommonDialog. The left button gets the
 * cancel text and listener, and the right button gets the confirm text and listener.
 */
package com.ss.android.ex.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import app.ui.sheet.CommonDialog
import app.util.ScreenUtil

import com.ss.android.ex.ui.R

class ExPermissionDialogFragment : DialogFragment(){
    /**
     * These defaults and the null listeners apply whenever setDialogTexts has not run, including
     * after the fragment is recreated, since nothing is saved in the instance state.
     */
    private var messageRes:Int = R.string.recorder_permition_cemera_ask
    private var cancelRes:Int = R.string.global_cancel
    private var confirmRes:Int = R.string.global_confirm

    private var leftListener: DialogInterface.OnClickListener? = null
    private var rightListener: DialogInterface.OnClickListener? = null


    fun setDialogTexts(
            @StringRes messageRes: Int,
            @StringRes cancelRes: Int,
            @StringRes confirmRes: Int,
            leftBtnListener: DialogInterface.OnClickListener,
            rightBtnListener: DialogInterface.OnClickListener) {
        this.messageRes = messageRes
        this.cancelRes = cancelRes
        this.confirmRes = confirmRes
        this.leftListener = leftBtnListener
        this.rightListener = rightBtnListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The !! throws if the fragment is no longer attached to an activity.
        ScreenUtil.setFullScreenLayout(activity!!.window)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = CommonDialog.createBuilder(activity!!)
        builder.setContentResId(messageRes)
        builder.setLeftButtonResId(cancelRes)
        builder.setLeftListener(leftListener)
        builder.setRightButtonResId(confirmRes)
        builder.setRightListener(rightListener)
        // Both the builder and the fragment are marked non-cancelable, so Back and touches outside
        // the dialog don't close it.
        builder.setCancelable(false)
        isCancelable = false
        return builder.commonDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
