/*
 * Initializes the sex picker with the stored sex value from user info. When user info is null, the
 * picker is left untouched.
 */
package c.q.b.e.n.userprofile

import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.widget.SexPickerView

class SexInitRunnable(
    private val activity: UserInfoProfileActivity,
    private val sexPicker: SexPickerView
) : Runnable {
    override fun run() {
        val userInfo = activity.userInfo
        if (userInfo != null) {
            sexPicker.initSexPickerView(userInfo.sex)
        }
    }
}
