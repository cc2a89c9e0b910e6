/*
 * Pairs an ordered list of SongBean entries with their album id.
 */
package com.ss.android.ex.exsong.songlist

data class SongList(val beanList: List<SongBean>, val albumId: Long) : java.io.Serializable {
    companion object {
        const val serialVersionUID = -6865120820161663921L
    }
}
