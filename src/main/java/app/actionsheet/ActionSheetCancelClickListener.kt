/*
 * Closes the given ActionSheet by calling dismiss on it whenever the attached view is clicked.
 */
package app.actionsheet

import android.view.View
import com.ss.android.ex.ui.actionsheet.ActionSheet

/**
 * 点击时关闭ActionSheet。
 */
class ActionSheetCancelClickListener internal constructor(
    private val sheet: ActionSheet
) : View.OnClickListener {

    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
