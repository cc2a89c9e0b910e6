/*
 * When the scene dialog is shown, this sets the padding of its dialogContentContainer to zero so
 * the scene rows are not inset.
 */
package app.mine.feedback

import android.content.DialogInterface
import android.widget.FrameLayout
import com.ss.android.ex.mine.R

class OnShowPaddingListener (private val dialog: FeedbackSceneBottomDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val window = dialog.window
        val container = window.decorView.findViewById<FrameLayout>(R.id.dialogContentContainer)
        container.setPadding(0, 0, 0, 0)
    }
}
