/*
 * Wraps one shared Gson instance; fromJson returns null instead of throwing when parsing fails.
 */
package app.sdk

import com.google.gson.Gson

object GsonUtils {
    val GSON = Gson()

    fun toJson(src: Any?): String = GSON.toJson(src)

    fun <T> fromJson(string: String?, clazz: Class<T>?): T? {
        return try {
            GSON.fromJson(string, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
