/*
 * On click, asks the activity to save the nickname, passing the OK text view found by its id.
 */
package c.q.b.e.n.userprofile

import android.view.View
import android.widget.TextView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserInfoProfileActivity

class ProfileOkClickListener(private val activity: UserInfoProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.saveNickname(activity.findViewById<TextView>(R.id.tvOk))
    }
}
