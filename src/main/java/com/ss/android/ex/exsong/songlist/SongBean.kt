/*
 * Holds one song's display and playback data: media ids for the song, its MV and its
 * accompaniment, plus URLs, collection flags, counts and lesson links. It is Serializable, so it
 * can be passed whole.
 */
package com.ss.android.ex.exsong.songlist

open class SongBean(
    val resourceId: Long,
    @Volatile
    var mediaId: String? = "",
    var name: String? = "",
    var coverImageUrl: String? = "",
    var lrcUrl: String? = "",
    var theme: String? = "",
    var songCollected: Boolean = false,
    var hasMV: Boolean = false,
    @Volatile
    var mvMediaId: String? = "",
    var mvDuration: Long = 0,
    var mvCoverImageUrl: String? = "",
    var mvCollected: Boolean = false,
    var lessonId: Long = 0,
    var chapterId: Long = 0,
    var playCount: Long = 0,
    @Volatile
    var accompanyMediaId: String? = "",
    var lightCourseId: Long = 0
) : java.io.Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps stored instances readable while the field layout stays
         * compatible.
         */
        const val serialVersionUID = -1632006517169632521L
    }
}
