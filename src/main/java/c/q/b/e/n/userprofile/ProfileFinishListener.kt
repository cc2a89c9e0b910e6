/*
 * Closes the profile screen by finishing its activity when the view is clicked.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserInfoProfileActivity

class ProfileFinishListener(private val activity: UserInfoProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
