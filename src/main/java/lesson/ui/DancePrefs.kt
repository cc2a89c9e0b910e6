/*
 * Keeps dance-course flags in a named preference store. There is one global first-watch flag that
 * defaults to true, plus watched and whole-star-tip flags stored separately for each course id.
 */
package lesson.ui

import app.prefs.BasePrefs

object DancePrefs : BasePrefs("ex.sp.songlist") {
    fun isDanceFirstWatch(): Boolean {
        return getBoolean("dance_course_first_watch", true)
    }

    fun markDanceFirstWatchDone() {
        save("dance_course_first_watch", false)
    }

    /**
     * Keys embed the course id, so each course has its own flag; course 42 reads the key
     * dance_course_already_watch_42.
     */
    fun isCourseWatched(courseId: Long): Boolean {
        return getBoolean("dance_course_already_watch_${courseId}")
    }

    fun isWholeStarTipShown(courseId: Long): Boolean {
        return getBoolean("whole_star_tip_already_show_${courseId}")
    }

    fun markCourseWatched(courseId: Long) {
        save("dance_course_already_watch_${courseId}", true)
    }

    fun markWholeStarTipShown(courseId: Long) {
        save("whole_star_tip_already_show_${courseId}", true)
    }
}
