/*
 * Wraps a caller-supplied content view in an ActionSheet, showing a cancel button only when
 * cancelable is true; postShow queues a BottomSheetNonHideable built from this dialog on the
 * content view.
 */
package com.ss.android.ex.ui.dialog

import android.content.Context
import android.view.View

import app.ui.sheet.BottomSheetNonHideable
import app.ui.sheet.DismissCallback

import com.ss.android.ex.ui.actionsheet.ActionSheet
import com.ss.android.ex.ui.actionsheet.ActionSheet.ActionSheetOptions

class ActionSheetDialog(
        context: Context,
        contentView: View,
        cancelable:Boolean = true,
        callback: DismissCallback? = null) : ActionSheet(context,contentView, ActionSheetOptions(
                showCancelButton = cancelable),callback) {


    fun postShow() {
        // View.post runs the task on the UI thread once the view is attached, not right away.
        contentView.post(BottomSheetNonHideable(this))
    }

}
