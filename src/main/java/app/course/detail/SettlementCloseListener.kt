/*
 * Click handler that finishes the held SettlementActivity on any click of its view.
 */
package app.course.detail

import android.view.View
import com.ss.android.ex.album.light.SettlementActivity

class SettlementCloseListener(private val activity: SettlementActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
