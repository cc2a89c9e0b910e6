/*
 * Sorts timeline events by ascending index; any argument that is not a
 * TimeAxisManager.UserTimeEvent makes the cast throw.
 */
package app.stat.timeline

import com.tt.android.qualitystat.duration.TimeAxisManager

class IndexComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(
        (o1 as TimeAxisManager.UserTimeEvent).index,
        (o2 as TimeAxisManager.UserTimeEvent).index
    )
}
