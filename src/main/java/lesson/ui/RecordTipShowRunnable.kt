/*
 * Middle step of the record tip chain: shows the tip image and posts the hide step on that same
 * image for 3 seconds later.
 */
package lesson.ui

import android.view.View
import android.widget.ImageView
import com.ss.android.ex.lesson.R

class RecordTipShowRunnable(val startRunnable: RecordTipStartRunnable) : Runnable {
    override fun run() {
        startRunnable.activity.findViewById<ImageView>(R.id.ivRecordTip)?.visibility = View.VISIBLE
        startRunnable.activity.findViewById<ImageView>(R.id.ivRecordTip)?.postDelayed(RecordTipHideRunnable(this), 3000)
    }
}
