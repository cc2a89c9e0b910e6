/*
 * Click handler that finishes the held PayResultActivity on any click of its view.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.PayResultActivity

class PayResultCloseListener(private val activity: PayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
