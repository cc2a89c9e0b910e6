/*
 * Formats counts for display, and switches to units of 万 from 10000 upward.
 */
package app.analytics

import java.text.DecimalFormat

object CountFormatter {

    /**
     * 当超过万的时候，单位是万&小数点后面一位
     * @param count : Int
     */
    fun formatCount(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            // For example, 12345 gives 1.2万, while 9999 stays "9999".
            DecimalFormat("#0.0").format(count.toFloat() / 10000) + "万"
        }
    }
}
