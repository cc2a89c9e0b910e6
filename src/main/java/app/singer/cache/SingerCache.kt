package app.singer.cache

import com.tt.ellaza.Common

/**
 * Holds the modules of the lesson opened last, so the lesson video screen and its listeners read
 * the same list the lesson map loaded. LessonLinkActivity replaces it under a lock on this object.
 */
object SingerCache {
    var data: List<Common.SingerClazzModule>? = null
}
