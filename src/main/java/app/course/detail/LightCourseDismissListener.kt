/*
 * Hooks a pay tip dialog to the light course screen: confirming starts payment, and dismissing
 * does nothing.
 */
package app.course.detail

import android.app.Activity
import com.ss.android.ex.album.light.LightCourseActivity

class LightCourseDismissListener(val activity: Activity?) : PayTipDialog.PayTipCallback {
    override fun onConfirm() {
        (activity as LightCourseActivity).onPayClick()
    }

    override fun onDismiss() {

    }
}
