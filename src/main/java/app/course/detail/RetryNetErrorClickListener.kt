/*
 * The net-error retry button reloads the chapter from the resource and chapter ids held on the
 * activity.
 */
package app.course.detail

import android.view.View

class RetryNetErrorClickListener(val runnable: ShowNetErrorRunnable) : View.OnClickListener {

    override fun onClick(v: View) {
        runnable.activity.chapterPresenter.loadChapterInfo(runnable.activity.resourceId, runnable.activity.chapterId)
    }
}
