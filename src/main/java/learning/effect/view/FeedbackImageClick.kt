/*
 * When clicked, removes the item at the position captured at construction from the holder's
 * adapter. Null data or a null adapter makes the click do nothing.
 */
package learning.effect.view

import android.view.View
import app.lanreren.imagepath.ImagePathData
import com.ss.android.ex.mine.viewholder.FeedbackImageHolder

class FeedbackImageClick(private val holder: FeedbackImageHolder, private val data: Any?, private val position: Int): View.OnClickListener {

    override fun onClick(v: View) {
        if (data != null) {
            // data must be an ImagePathData, or the cast throws.
            holder.getAdapter()?.removeItem(position, data as ImagePathData)
        }
    }

}
