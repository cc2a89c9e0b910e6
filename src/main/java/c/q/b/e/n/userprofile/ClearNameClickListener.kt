/*
 * A click only hides the soft keyboard attached to the name input field; the field's text is not
 * cleared here.
 */
package c.q.b.e.n.userprofile

import android.view.View
import android.widget.EditText
import app.util.ScreenUtil
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserInfoProfileActivity

class ClearNameClickListener(private val activity: UserInfoProfileActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        ScreenUtil.hideKeyboard(activity.findViewById<EditText>(R.id.etName))
    }
}
