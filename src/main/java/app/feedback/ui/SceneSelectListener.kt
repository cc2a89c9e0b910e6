/*
 * When a scene is picked in the bottom dialog, writes its text into the scene label and switches
 * the label to the selected colour, resolved from the label's own context.
 */
package app.feedback.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mine.feedback.FeedbackSceneBottomDialog
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.feedback.FeedbackActivity

class SceneSelectListener(private val activity: FeedbackActivity) : FeedbackSceneBottomDialog.SceneListener {
    override fun onSceneSelected(value: String) {
        activity.findViewById<TextView>(R.id.tvScene).text = value
        activity.findViewById<TextView>(R.id.tvScene).setTextColor(ContextCompat.getColor(activity.findViewById<TextView>(R.id.tvScene).context, R.color.feedback_scene_selected))
    }
}
