/*
 * Routes a click on its view to the activity, which then shows the name input.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserInfoProfileActivity

class ProfileOptionOneListener(private val activity: UserInfoProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showNameInput()
    }
}
