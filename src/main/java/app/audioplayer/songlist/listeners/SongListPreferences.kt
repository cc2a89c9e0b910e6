/*
 * Persists one flag, listType, in the "ex.sp.songlist" store; it reads as true until a value is
 * first saved.
 */
package app.audioplayer.songlist.listeners

import app.prefs.BasePrefs

object SongListPreferences : BasePrefs("ex.sp.songlist") {
    var listType: Boolean
        get() = getBoolean("key_list_type", true)
        set(value) {
            save("key_list_type", value)
        }
}
