/*
 * Handles a tap on one scene row by passing the row's text to the dialog's current listener, if
 * any, and then dismissing the dialog, which clears that listener.
 */
package app.mine.feedback

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SceneItemClickListener (private val textView: TextView, private val dialog: FeedbackSceneBottomDialog, private val layout: LinearLayout, private val scenes: List<String>) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.sceneListener?.onSceneSelected(textView.text.toString())
        dialog.dismiss()
    }
}
