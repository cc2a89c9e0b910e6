/*
 * Passes false to the sex view's selection update on click; the male listener passes true.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserSexView

class SelectFemaleListener(private val sexView: UserSexView) : View.OnClickListener {
    override fun onClick(view: View) {
        sexView.updateSexSelected(false)
    }
}
