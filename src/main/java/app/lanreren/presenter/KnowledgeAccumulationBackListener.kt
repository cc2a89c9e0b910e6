/*
 * Finishes the held KnowledgeAccumulationActivity on any click, whichever view was clicked.
 */
package app.lanreren.presenter

import android.view.View
import com.ss.android.ex.mine.lanreren.KnowledgeAccumulationActivity

class KnowledgeAccumulationBackListener(private val activity: KnowledgeAccumulationActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }

}
