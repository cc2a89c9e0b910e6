/*
 * Singleton holding mutable counters for content count and study seconds, shared by every caller.
 */
package app.homepage.tabhome.model

object TabHomeStats {
    var contentCount = 0
    var studySeconds = 0L
}
