/*
 * Click listener that forwards any click on its view to the controller's onClickNext.
 */
package app.analytics

import android.view.View
import com.ss.android.ex.center.FloatingControllerView

class FloatingNextClickListener(
    private val controller: FloatingControllerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        controller.onClickNext()
    }
}
