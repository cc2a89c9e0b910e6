/*
 * Runs when the update dialog appears. For a forced update (force_update 1), it hides the left
 * cancel button. It always stores the right button in the shared reference, where
 * UpdateClickListener can later change its label.
 */
package app.ui.update

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import app.updater.info.UpdateInfo
import com.ss.android.ex.ui.R
import kotlin.jvm.internal.Ref

class ButtonBindListener(
    val info: UpdateInfo?,
    val buttonRef: Ref.ObjectRef<TextView?>,)
    : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        if (info != null && info.forceUpdate == 1) {
            (di as Dialog).findViewById<View>(R.id.tvLeftButton)?.visibility = View.GONE
        }
        buttonRef.element = (di as Dialog).findViewById(R.id.tvRightButton)
    }
}
