/*
 * Holds date and time helpers built on Calendar and SimpleDateFormat with the default locale: a
 * compact day stamp, whole months since a birthday, durations as clock text, and a Chinese-style
 * date. Each function stands alone and shares no state.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun today(): String {
        val date = Calendar.getInstance()
        // Gives an eight-digit year, month and day string in the device's default time zone.
        return formatDate(date.timeInMillis, "yyyyMMdd")
    }

    /**
     * Full months from [birthday] to now; 0 for a future birthday or on error.
     */
    fun getAgeInMonths(birthday: Date): Int {
        return try {
            val curr = Calendar.getInstance()//获取当前时间
            curr.time = Date()
            val born = Calendar.getInstance()
            born.time = birthday
            if (curr.timeInMillis < born.timeInMillis) {
                return 0
            }

            val currYear = curr.get(Calendar.YEAR)
            val bornYear = born.get(Calendar.YEAR)
            val currMonth = curr.get(Calendar.MONTH)
            val bornMonth = born.get(Calendar.MONTH)
            val currDay = curr.get(Calendar.DAY_OF_MONTH)
            val bornDay = born.get(Calendar.DAY_OF_MONTH)
            var yearDiff = currYear - bornYear
            // Drops a year when this year's month and day of the birthday have not been reached
            // yet.
            if (currMonth < bornMonth || currMonth == bornMonth && currDay < bornDay) {
                yearDiff--
            }

            var monthDiff = currMonth - bornMonth
            // A month is only complete once the birth day of month is reached; for example, born
            // on the 20th of March and now the 10th of January gives 0 - 2 - 1 = -3 months.
            monthDiff -= if (currDay < bornDay) {
                1
            } else {
                0
            }
            // Adding 12 and taking the remainder keeps the count within 0 to 11, so the example's
            // -3 becomes 9.
            monthDiff += 12
            monthDiff %= 12
            yearDiff * 12 + monthDiff
        } catch (e: Exception) {
            0
        }
    }

    fun formatDate(timeStamp: Long, format: String): String {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        val date = Date(timeStamp)
        return dateFormat.format(date)
    }

    fun formatDuration(duration: Long): String {
        // Hours are not wrapped, so 3,725,000 ms gives 1 h 2 min 5 s, shown as "01:02:05"; under
        // an hour only minutes and seconds are shown.
        val second = duration / 1000 % 60
        val minute = duration / 1000 / 60 % 60
        val hour = duration / 1000 / 60 / 60
        var time: String
        if (0L == hour) {
            time = String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        } else {
            time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        }
        return time
    }

    fun formatChineseDate(birthday: Long): String {
        // The pattern has no zero padding, so single-digit months and days stay one digit.
        return SimpleDateFormat("yyyy年M月d日",Locale.getDefault()).format(Date(birthday))
    }
}
