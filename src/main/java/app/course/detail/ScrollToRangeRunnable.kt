/*
 * Scrolls the lesson list step by step from start to the activity's current chapter, then clears
 * that index.
 */
package app.course.detail

import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.album.R

class ScrollToRangeRunnable(val start: Int, val loader: LoadChapterRunnable) : Runnable {

    override fun run() {
        // If currentChapterIndex is below start, the range is empty and no scroll happens.
        for (i in start..loader.activity.currentChapterIndex) {
            loader.activity.findViewById<RecyclerView>(R.id.rvVideoList).scrollToPosition(i)
        }
        // Resetting to 0 stops later LoadChapterRunnable runs from scheduling another scroll until
        // the index is set again.
        loader.activity.currentChapterIndex = 0
    }
}
