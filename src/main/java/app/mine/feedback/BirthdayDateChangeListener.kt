/*
 * Keeps the birthday picker from offering dates after today. When the chosen year is the current
 * year, months are capped at the current month and the day wheel is refreshed. Any other year gets
 * all twelve months.
 */
package app.mine.feedback

import app.ui.datepicker.listener.DatePickerChangeListener
import com.ss.android.ex.mine.widget.BirthdayDatePickerView
import com.ss.android.ex.ui.datapicker.picker.base.BaseDatePickerView
import java.util.Date

class BirthdayDateChangeListener (private val picker: BirthdayDatePickerView) : DatePickerChangeListener {
    override fun onDateChanged(view: BaseDatePickerView, year: Int, month: Int, day: Int, date: Date) {
        if (year == picker.currentYear) {
            // The upper bound is currentMonth + 1, so with currentMonth 4 the wheel offers months
            // 1 to 5.
            picker.monthWv.setMonthRange(1, picker.currentMonth + 1)

            // Only the last allowed month of the current year goes through updateCurDay. Earlier
            // months of that year use setYearAndMonth, like any other year.
            if (month == picker.currentMonth + 1) {
                picker.dayWv.updateCurDay(year, month)
            } else {
                picker.dayWv.setYearAndMonth(year, month)
            }
        } else {
            picker.monthWv.setMonthRange(1, 12)
            picker.dayWv.setYearAndMonth(year, month)
        }
    }
}
