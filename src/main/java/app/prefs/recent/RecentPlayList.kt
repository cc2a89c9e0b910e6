/*
 * Stores one list of recent play entries as a single serialized string under a key chosen by the
 * caller, so the song and MV lists share one repository. Each read deserializes a fresh list.
 */
package app.prefs.recent

import app.prefs.BasePrefs
import app.prefs.serialize.SerializeUtil
import com.ss.android.ex.store.recent.RecentDataList
import com.ss.android.ex.store.recent.RecentPlayInfo

class RecentPlayList(private val key: String) : BasePrefs(PREF_NAME) {

    val dataList: MutableList<RecentPlayInfo>
        get() {
            val json = getString(key)
            // No saved string, or a string that does not deserialize to RecentDataList, both yield
            // a new empty list.
            if (json.isEmpty()) {
                return ArrayList()
            }
            val obj = SerializeUtil.deserialize(json)
            if (obj is RecentDataList) {
                return obj.beanList
            }
            return ArrayList()
        }

    fun saveList(dataList: List<RecentPlayInfo>) {
        // The whole list is rewritten on every save.
        remove(key)
        val json = SerializeUtil.serialize(RecentDataList(dataList.toMutableList()))
        save(key, json)
    }

    companion object {
        private const val PREF_NAME = "ex.sp.recent_play_data"
    }
}
