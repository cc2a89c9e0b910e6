/*
 * Holds process-wide lesson data in one object, so every caller sees the same lesson list and
 * lesson id map.
 */
package app.course.detail

import com.tt.ellaza.Common

object LessonCache {
    var lessonIdMap = HashMap<Long, Long>()
    /**
     * The list is filled in place rather than reassigned, so a reference that was read earlier
     * stays the live cache; the getter locks only while returning that reference.
     */
    val lessonList = mutableListOf<Common.Lesson>()
        get() {
            synchronized(this) {
                return field
            }
        }

    /**
     * Clearing and refilling under the object's lock keeps other locked callers from seeing a
     * half-replaced list. An empty dataList leaves the cache empty.
     */
    fun replaceLessonList(dataList: List<Common.Lesson>) {
        synchronized(this) {
            lessonList.clear()
            lessonList.addAll(dataList)
        }
    }
}
