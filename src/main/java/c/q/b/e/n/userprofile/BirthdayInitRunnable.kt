/*
 * Prepares the birthday picker from the activity's user info. Without user info nothing happens,
 * and a stored birthday is filled in only when it is above zero.
 */
package c.q.b.e.n.userprofile

import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.widget.BirthdayDatePickerView

class BirthdayInitRunnable(
    private val activity: UserInfoProfileActivity,
    private val birthdayPicker: BirthdayDatePickerView
) : Runnable {
    override fun run() {
        val userInfo = activity.userInfo
        if (userInfo != null) {
            birthdayPicker.initBirthdayDatePicker(3)
            if (userInfo.birthday > 0L) {
                ProfileFormBinder.fillBirthday(userInfo, birthdayPicker)
            }
        }
    }
}
