/*
 * A Runnable that calls setupBottomSheet on the given ActionSheet when run, so the call can be
 * posted for later.
 */
package app.actionsheet

import com.ss.android.ex.ui.actionsheet.ActionSheet

/**
 * 调用ActionSheet.setupSheet的Task。
 */
class ActionSheetDismissTask internal constructor(
        private val sheet: ActionSheet
) : Runnable {

    override fun run() {
        sheet.setupBottomSheet()
    }
}
