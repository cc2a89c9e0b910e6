/*
 * Formats epoch milliseconds as date and time strings, using lazily built SimpleDateFormat and
 * Calendar instances shared across calls. formatTimeSmart compares against the start of the
 * current day to choose between time only, a yesterday prefix, or full date plus time.
 * formatTimeAgo sorts elapsed time into minutes, hours or a plain date.
 */
package app.sdk

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("CI_ByteDanceKotlinRules_Static_Names")
object DateUtils {

    val mSimpleDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault())
    }
    val mTimeFormat by lazy {
        SimpleDateFormat("a hh:mm", Locale.getDefault())
    }
    val mDateFormat by lazy {
        SimpleDateFormat("yyyy年MM月dd日 ", Locale.getDefault())
    }
    val calendar by lazy {
        Calendar.getInstance()
    }
    val currentBeginDay by lazy { Calendar.getInstance() }

    fun formatDate(milliSecond: Long): String {
        return mSimpleDateFormat.format(milliSecond)
    }

    fun formatWithPattern(
        milliSecond: Long,
        pattern: String
    ): String {
        return SimpleDateFormat(
            pattern,
            Locale.getDefault()
        ).format(milliSecond)
    }

    fun formatTimeSmart(time: Long): String {

        // Copies now into currentBeginDay and clears the time fields, leaving local midnight of
        // today; both calendars are overwritten on every call.
        calendar.timeInMillis = System.currentTimeMillis()
        currentBeginDay.timeInMillis = calendar.timeInMillis
        currentBeginDay.set(Calendar.HOUR_OF_DAY, 0)
        currentBeginDay.set(Calendar.MINUTE, 0)
        currentBeginDay.set(Calendar.SECOND, 0)
        currentBeginDay.set(Calendar.MILLISECOND, 0)

        val beginOfToday = currentBeginDay.timeInMillis
        if (time >= beginOfToday) {
            return mTimeFormat.format(time)
        }

        // The Int product is 86,400,000, below Int.MAX_VALUE, so it does not overflow before
        // widening to Long.
        val beginOfYesterday = beginOfToday - 24 * 60 * 60 * 1000
        if (time >= beginOfYesterday) {
            return "昨天" + mTimeFormat.format(time)
        }

        return mDateFormat.format(time) + mTimeFormat.format(time)
    }

    fun formatTimeAgo(time: Long): String {
        val millis = System.currentTimeMillis() - time
        val text = when {
            millis < 1 * 60 * 1000 -> "1分钟前"
            // Integer division floors, so 150,000 ms gives 2 minutes; a future time makes millis
            // negative and lands in the first branch.
            millis < 60 * 60 * 1000 -> "${millis / (60 * 1000)}分钟前"
            millis < 24 * 60 * 60 * 1000 -> "${millis / (60 * 60 * 1000)}小时前"
            else -> mSimpleDateFormat.format(time)
        }
        return text
    }
}
