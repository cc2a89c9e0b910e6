/*
 * A date picker whose year wheel runs from MIN_YEAR to the current year and which starts on the
 * date three years before today. It returns the chosen date in three forms: an age passed through
 * DateUtils.getAgeInMonths, epoch milliseconds, or a yyyyMMdd string. Each getter, and hiding the
 * view with GONE, first copies the wheel selection into the userBirthday fields. Every constructor
 * runs initBirthdayDatePicker after those fields are initialized, so the wheels open on the stored
 * date and a later call reopens on the last saved choice.
 */
package com.ss.android.ex.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.mine.feedback.BirthdayDateChangeListener
import app.util.DateUtils
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.datapicker.picker.DatePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BirthdayDatePickerView : DatePickerView {

    companion object {
        const val MIN_YEAR = 2000
    }

    /**
     * Snapshot of the clock taken once, when the view is built. The current year, month and day
     * below stay fixed for the life of the view.
     */
    private val calendar = Calendar.getInstance().apply {
        time = Date()
    }

    val currentYear = calendar.get(Calendar.YEAR)

    /**
     * Zero-based, as Calendar.MONTH always is (January is 0).
     */
    val currentMonth = calendar.get(Calendar.MONTH)

    private val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

    // Default birthday: today's date three years ago
    private var userBirthdayYear = currentYear - 3

    /**
     * The picker works with 1-based months, so one is added here and subtracted again before every
     * Calendar.set below; for example, March gives MONTH 2 and is stored as 3.
     */
    private var userBirthdayMonth = currentMonth + 1

    private var userBirthdayDay = currentDay

    constructor(context: Context) : super(context) {
        onInitViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        onInitViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        onInitViews(context)
    }

    override fun getDatePickerViewLayoutId(): Int {
        return R.layout.layout_mine_date_picker
    }

    private fun onInitViews(context: Context) {
        initBirthdayDatePicker()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only GONE saves the selection; INVISIBLE leaves the stored date unchanged.
        if (visibility == View.GONE) {
            userBirthdayYear = getSelectedYear()
            userBirthdayMonth = getSelectedMonth()
            userBirthdayDay = getSelectedDay()
        }
    }

    /**
     * The year range is set before setSelectedYear, so the stored year is applied against the
     * final bounds of 2000 to the current year.
     */
    fun initBirthdayDatePicker(visibleItem: Int = 5) {
        yearWv.setYearRange(MIN_YEAR, currentYear)
        monthWv.setIntegerNeedFormat(true)
        dayWv.setIntegerNeedFormat(true)
        this.setOnDateSelectedListener(BirthdayDateChangeListener(this))
        this.setVisibleItems(visibleItem)
        setSelectedYear(userBirthdayYear, false)
        setSelectedMonth(userBirthdayMonth, false)
        setSelectedDay(userBirthdayDay, false)
    }

    /**
     * Only year, month and day are set on a fresh Calendar, so the hour, minute and second of the
     * current moment are kept in the date handed to getAgeInMonths.
     */
    fun getAge(): Int {
        userBirthdayYear = getSelectedYear()
        userBirthdayMonth = getSelectedMonth()
        userBirthdayDay = getSelectedDay()
        return DateUtils.getAgeInMonths(Calendar.getInstance().let {
            it.set(userBirthdayYear, userBirthdayMonth - 1, userBirthdayDay)
            Date(it.timeInMillis)
        })
    }

    /**
     * The time of day is not cleared, so two calls with the same selection can return different
     * values. For example, 2021/5/7 becomes Calendar.set(2021, 4, 7) at the current clock time in
     * the default time zone.
     */
    fun getBirthday(): Long {
        userBirthdayYear = getSelectedYear()
        userBirthdayMonth = getSelectedMonth()
        userBirthdayDay = getSelectedDay()
        return Calendar.getInstance().let {
            it.set(userBirthdayYear, userBirthdayMonth - 1, userBirthdayDay)
            it.timeInMillis
        }
    }

    fun getBirthdayStr(): String {
        userBirthdayYear = getSelectedYear()
        userBirthdayMonth = getSelectedMonth()
        userBirthdayDay = getSelectedDay()
        val timeInMillis = Calendar.getInstance().let {
            it.set(userBirthdayYear, userBirthdayMonth - 1, userBirthdayDay)
            it.timeInMillis
        }
        // Formats with the default time zone and locale; for example, the selection 2021/5/7 gives
        // "20210507".
        val date = SimpleDateFormat("yyyyMMdd").format(Date(timeInMillis))

        return date
    }
}
