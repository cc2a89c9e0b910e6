/*
 * Wraps a named Keva repository with typed save and get calls, so subclasses only choose a
 * repository name and their keys. Every call looks the repository up again through
 * KevaRepoProvider with the current name and mode, and nothing is cached here. The context Keva
 * needs comes from KevaRepoProvider.init. Getters without a default fall back to an empty string,
 * false or 0.
 */
package app.prefs

import android.annotation.SuppressLint

open class BasePrefs(private val preName: String) {
    /**
     * Passed to every getRepo call, so a change applies from the next read or write onward.
     */
    var mode: Int = 0

    val all: Map<String, *>
        get() = KevaRepoProvider.getRepo(preName, mode).all

    fun save(key: String, value: String) {
        KevaRepoProvider.getRepo(preName, mode).storeString(key, value)
    }

    @SuppressLint("NewApi")
    fun saveSet(key: String, value: Set<String>) {
        KevaRepoProvider.getRepo(preName, mode).storeStringSet(key, value)
    }

    /**
     * A missing key reads as an empty string, which RecentPlayList checks to detect that no list
     * was saved.
     */
    fun getString(key: String): String {
        return KevaRepoProvider.getRepo(preName, mode).getString(key, "")
    }

    fun getString(key: String, defaultValue: String?): String {
        return KevaRepoProvider.getRepo(preName, mode).getString(key, defaultValue)
    }

    fun save(key: String, value: Boolean) {
        KevaRepoProvider.getRepo(preName, mode).storeBoolean(key, value)
    }

    fun getBoolean(key: String): Boolean {
        return KevaRepoProvider.getRepo(preName, mode).getBoolean(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return KevaRepoProvider.getRepo(preName, mode).getBoolean(key, defaultValue)
    }

    fun save(key: String, value: Int) {
        KevaRepoProvider.getRepo(preName, mode).storeInt(key, value)
    }

    fun getInt(key: String): Int {
        return KevaRepoProvider.getRepo(preName, mode).getInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return KevaRepoProvider.getRepo(preName, mode).getInt(key, defaultValue)
    }

    fun save(key: String, value: Float) {
        KevaRepoProvider.getRepo(preName, mode).storeFloat(key, value)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return KevaRepoProvider.getRepo(preName, mode).getFloat(key, defaultValue)
    }

    fun save(key: String, value: Long) {
        KevaRepoProvider.getRepo(preName, mode).storeLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return KevaRepoProvider.getRepo(preName, mode).getLong(key, defaultValue)
    }

    fun clear() {
        KevaRepoProvider.getRepo(preName, mode).clear()
    }

    /**
     * A null key is ignored and reports false. Any other key reports true after the erase, whether
     * or not the key existed.
     */
    fun remove(key: String?): Boolean {
        if (key == null) {
            return false
        }
        KevaRepoProvider.getRepo(preName, mode).erase(key)
        return true
    }

    @SuppressLint("NewApi")
    fun getSet(key: String): Set<String>? {
        // Defaults to null, so an absent key yields null rather than a set.
        return KevaRepoProvider.getRepo(preName, mode).getStringSet(key, null)
    }
}
