/*
 * Copies saved profile data into form widgets. It splits the birthday timestamp into year, month
 * and day for the date picker, and installs the nickname length filter.
 */
package c.q.b.e.n.userprofile

import android.widget.EditText
import com.ss.android.ex.mine.widget.BirthdayDatePickerView
import com.tt.ellaza.Common.UserInfo
import java.util.Calendar

object ProfileFormBinder {

    fun fillBirthday(
        userInfo: UserInfo?,
        birthdayDatePicker: BirthdayDatePickerView
    ) {
        // A null userInfo leaves the picker's current selection unchanged.
        if (userInfo != null) {
            // Calendar.getInstance uses the device's default time zone, so the same timestamp can
            // give a different day on devices in other zones.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = userInfo.birthday
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1 // 结果值是从0开始，所以要加1
            val day = calendar[Calendar.DAY_OF_MONTH]
            birthdayDatePicker.setSelectedYear(year, false)
            birthdayDatePicker.setSelectedMonth(month, false)
            birthdayDatePicker.setSelectedDay(day, false)
        }
    }

    fun applyNameFilter(etNickName: EditText) {
        // Assigning filters replaces the whole array, so any earlier filter, such as a maxLength
        // set in the layout, is dropped.
        etNickName.filters = arrayOf(NameLengthFilter())
    }

}
