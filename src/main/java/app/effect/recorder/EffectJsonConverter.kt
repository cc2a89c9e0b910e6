/*
 * Converts objects to JSON text and parses JSON from a stream into a requested class, using one
 * shared Gson instance. fromJson always closes its reader when it finishes, and it logs malformed
 * JSON and close failures instead of throwing, so the caller gets null in those cases.
 */
package app.effect.recorder

import app.log.AppLogger
import effect.core.common.service.JsonConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object EffectJsonConverter : JsonConverter {

    @JvmField
    val GSON = Gson()

    override fun <T : Any?> toJson(obj: T): String {
        return GSON.toJson(obj)
    }

    /**
     * Only a JsonSyntaxException is caught here, and it leaves resultObj null. Other exceptions
     * from parsing still propagate, after the finally block has closed the reader.
     */
    override fun <T : Any?> fromJson(inputStream: InputStream?, clazz: Class<T>?): T? {
        var inputReader: JsonReader? = null
        var resultObj: T? = null
        try {
            inputReader = JsonReader(InputStreamReader(inputStream))
            resultObj = GSON.fromJson<T>(inputReader, clazz)
        } catch (e: JsonSyntaxException) {
            AppLogger.errorWithMessage("ExEffectJsonConverter", e,
                    "EFFECT JsonConverter ERROR: JsonSyntaxException")
        } finally {
            try {
                // Closing the JsonReader also closes the InputStreamReader and the stream passed
                // in, so the caller must not reuse that stream.
                inputReader?.close()
            } catch (e: IOException) {
                AppLogger.errorWithMessage("ExEffectJsonConverter", e,
                        "EFFECT JsonConverter ERROR: IOException")
            }
        }
        return resultObj
    }
}
