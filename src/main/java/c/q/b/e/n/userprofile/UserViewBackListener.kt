package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserView

/**
 * Forwards a click to the user view's back handling; the clicked view itself is ignored.
 */
class UserViewBackListener(private val userView: UserView) : View.OnClickListener {
    override fun onClick(view: View) {
        userView.onClickBack()
    }
}
