package app.sdk

import java.io.File
import java.nio.charset.Charset
import java.text.DecimalFormat

object StringUtils {
    /**
     * Cuts the URL at the first '~', if there is one.
     */
    fun removeTildeSuffix(webUrl: String): String {
        val tildeIndex = webUrl.indexOf("~")
        // Example: "a~b~c" becomes "a", and a URL without '~' is returned unchanged.
        return if (webUrl.contains("~")) {
            webUrl.substring(0, tildeIndex)
        } else {
            webUrl
        }
    }

    fun formatFloat(value: Float, decimalPlaces: Int): String {
        // Zero or negative places truncate toward zero: 2.7f gives "2" and -2.7f gives "-2".
        if (decimalPlaces <= 0) {
            return value.toInt().toString()
        }
        // Example: 3 places builds "#0.000", so 1.5f formats as "1.500".
        val pattern = buildString {
            append("#0.")
            repeat(decimalPlaces) { append("0") }
        }
        return DecimalFormat(pattern).format(value)
    }

    // Multi-byte characters count as two, all others as one.
    fun getStringWidth(str: String): Int {
        var length = 0

        for (i in str.indices) {
            if (str[i].isMultiByteChar()) {
                length += 2
            } else {
                length += 1
            }
        }
        return length
    }

    fun Char.isMultiByteChar(): Boolean {
        try {
            // Counts any char that takes more than one UTF-8 byte, e.g. 'é' (2 bytes) or '中' (3).
            return this.toString().toByteArray(charset("UTF-8")).size > 1
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.length == 0
    }

    @JvmStatic
    fun equal(a: String?, b: String?): Boolean {
        return a == b
    }

    // A path is invalid when it is empty or names no existing file.
    @JvmStatic
    fun isInvalidPath(path: String?): Boolean {
        return path == null || path.isEmpty() || !File(path).exists()
    }
}
