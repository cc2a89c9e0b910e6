/*
 * Passes true to the sex view's selection update on click, the opposite of the female listener.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserSexView

class SelectMaleListener(private val sexView: UserSexView) : View.OnClickListener {
    override fun onClick(view: View) {
        sexView.updateSexSelected(true)
    }
}
