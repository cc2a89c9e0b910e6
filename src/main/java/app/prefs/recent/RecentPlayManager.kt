/*
 * Keeps most-recent-first lists of played songs and MVs, each persisted through its own
 * RecentPlayList. Every change follows the same cycle: load the stored list, edit that copy in
 * memory, then save the whole list back. The mutating methods marked @Synchronized share the
 * object's lock, so two adds cannot interleave their read and write and lose an entry. Type 1
 * selects songs and type 2 selects MVs.
 */
package app.prefs.recent

import com.ss.android.ex.store.recent.RecentImageInfo
import com.ss.android.ex.store.recent.RecentPlayInfo
import com.ss.android.ex.store.recent.RecentVideoInfo

object RecentPlayManager {
    private const val KEY_SONG_LIST = "key_recent_song_list"
    private const val KEY_MV_LIST = "key_recent_mv_list"
    private val songStore = RecentPlayList(KEY_SONG_LIST)

    fun getSongList(): MutableList<RecentPlayInfo> = songStore.dataList

    fun saveSongs(dataList: List<RecentPlayInfo>) {
        songStore.saveList(dataList)
    }

    @Synchronized
    fun addSong(desc: String?, resourceId: Long,
                theme: String, isColleted: Boolean, isDownloaded: Boolean) {
        // Song entries are built with type 1 and no video or image info.
        val item = RecentPlayInfo(0, resourceId, 1, desc, theme, null,
                null, isColleted, isDownloaded)
        addSongItem(item)
    }

    @Synchronized
    fun addSongItem(item: RecentPlayInfo) {
        val songList = getSongList()
        // indexOfResource loads the list again, so this index matches songList because both come
        // from the same saved string.
        val index = indexOfResource(item.resourceId, 1)
        if (index != -1) {
            songList.removeAt(index)
        }
        // Moves a repeated item to the front or inserts a new one there. For example, with stored
        // [A, B, C] and B added again, B at index 1 is removed and the list becomes [B, A, C].
        songList.add(0, item)
        saveSongs(songList)
    }

    fun indexOfResource(resourceId: Long, type: Int): Int {
        // 1：单曲 2：MV
        var index = 0
        // Any type other than 1 or 2 returns -1.
        if (type == 1) {
            for (item in getSongList()) {
                if (resourceId == item.resourceId) {
                    return index
                }
                index++
            }
        } else if (type == 2) {
            for (item in getMvList()) {
                if (resourceId == item.resourceId) {
                    return index
                }
                index++
            }
        }
        return -1
    }

    private val mvStore: RecentPlayList = RecentPlayList(KEY_MV_LIST)

    fun getMvList(): MutableList<RecentPlayInfo> = mvStore.dataList

    fun saveMvs(dataList: List<RecentPlayInfo>) {
        mvStore.saveList(dataList)
    }

    @Synchronized
    fun addMv(item: RecentPlayInfo) {
        val mvList = getMvList()
        val index = indexOfResource(item.resourceId, 2)
        if (index > -1) {
            mvList.removeAt(index)
        }
        mvList.add(0, item)
        saveMvs(mvList)
    }

    @Synchronized
    fun addMvInfo(desc: String?, resourceId: Long, vid: String?, playUrl: String?,
                  groupId: String?, duration: Long, isColleted: Boolean) {
        val imageInfo = RecentImageInfo(desc ?: "", playUrl ?: "")
        val video = RecentVideoInfo(vid ?: "", imageInfo, duration, desc ?: "")
        // MV entries use type 2, are always marked downloaded, and replace missing strings with
        // empty ones. One image info object serves both the entry and its video.
        val mv = RecentPlayInfo(0, resourceId, 2, desc, groupId ?: "", video, imageInfo,
                isColleted, true)
        addMv(mv)
    }

    @Synchronized
    fun removeItem(item: RecentPlayInfo, type: Int) {
        // 1：单曲 2：MV
        var dataList: MutableList<RecentPlayInfo> = ArrayList()
        // An unknown type leaves an empty list, and nothing is saved for it below.
        when (type) {
            1 -> {
                dataList = getSongList()
            }
            2 -> {
                dataList = getMvList()
            }
        }
        // Walks backwards so that removing an element does not shift the ones still to be checked.
        // Every entry with the resource id is removed, not just the first.
        var index = dataList.size - 1
        while (index >= 0) {
            val dataItem = dataList[index]
            if (dataItem.resourceId == item.resourceId) {
                dataList.remove(dataItem)
            }
            index--
        }
        when (type) {
            1 -> {
                saveSongs(dataList)
            }
            2 -> {
                saveMvs(dataList)
            }
        }
    }

    @Synchronized
    fun setCollected(resourceId: Long, isColleted: Boolean, type: Int) {
        // 1：单曲 2：MV
        var dataList: MutableList<RecentPlayInfo> = ArrayList()
        when (type) {
            1 -> {
                dataList = getSongList()
            }
            2 -> {
                dataList = getMvList()
            }
        }
        val size = dataList.size
        for (i in 0 until size) {
            val dataItem = dataList[i]
            // Only the first matching entry is updated, while removeItem drops every match.
            if (dataItem.resourceId == resourceId) {
                dataItem.colleted = isColleted
                dataList[i] = dataItem
                break
            }
        }
        when (type) {
            1 -> {
                saveSongs(dataList)
            }
            2 -> {
                saveMvs(dataList)
            }
        }
    }
}
