/*
 * Applies a confirmed birthday choice. It builds a label from the picker's year, month and day
 * with localized unit strings and shows it on the birthday row. It then stores the picker's
 * birthday value in user info, asks the activity to save, and reports the birthday string.
 */
package c.q.b.e.n.userprofile

import app.analytics.student.StudentInfoReporter
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.widget.BirthdayDatePickerView
import com.ss.android.ex.ui.widget.SettingsItemLayout

class BirthdayPickedCallback(
    private val activity: UserInfoProfileActivity,
    private val birthdayPicker: BirthdayDatePickerView
) : ActionSheetHelper.ConfirmCallback {
    override fun onConfirm() {
        val year = birthdayPicker.getSelectedYear()
        val month = birthdayPicker.getSelectedMonth()
        val day = birthdayPicker.getSelectedDay()
        // The numbers are not zero-padded, so month 6 stays "6" and is directly followed by its
        // localized unit string.
        val birthday = (year.toString() + activity.getResources().getString(R.string.date_picker_view_year)
                + month.toString() + activity.getResources().getString(R.string.date_picker_view_month)
                + day.toString() + activity.getResources().getString(R.string.date_picker_view_day))
        val item = activity.findViewById<SettingsItemLayout>(R.id.itemBirthday)
        activity.applyLabel(item, birthday)
        val userInfo = activity.userInfo
        if (userInfo != null) {
            userInfo.birthday = birthdayPicker.getBirthday()
        }
        // This runs even when user info is null, after the label has already changed.
        activity.updateUserInfo()
        // Only the birthday is reported; the other fields keep their defaults
        StudentInfoReporter.reportStudentInfo(birthDate = birthdayPicker.getBirthdayStr())
    }
}
