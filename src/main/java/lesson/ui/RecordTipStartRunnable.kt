/*
 * First step of the record tip chain: hides the recorder tip text, then shows the tip image 1
 * second later, and the image hides itself 3 seconds after that. The image is therefore visible
 * from about 1 s to 4 s after this runs.
 */
package lesson.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.lesson.LessonVideoActivity
import com.ss.android.ex.lesson.R

class RecordTipStartRunnable(val activity: LessonVideoActivity) : Runnable {
    override fun run() {
        activity.findViewById<TextView>(R.id.tvLessonRecorderVideoTip).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.ivRecordTip).postDelayed(RecordTipShowRunnable(this), 1000)
    }
}
