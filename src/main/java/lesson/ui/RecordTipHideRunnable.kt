/*
 * Last step of the record tip chain: hides the tip image, reaching the activity through the show
 * and start runnables, and skips a missing view.
 */
package lesson.ui

import android.view.View
import android.widget.ImageView
import com.ss.android.ex.lesson.R

class RecordTipHideRunnable(private val showRunnable: RecordTipShowRunnable) : Runnable {
    override fun run() {
        showRunnable.startRunnable.activity.findViewById<ImageView>(R.id.ivRecordTip)?.visibility = View.GONE
    }
}
