/*
 * Wraps Logger with one fixed tag for every level and first offers each message to logInterceptor.
 * When the interceptor returns true, the message counts as handled and is not logged.
 */
package app.stat.debug

import com.bytedance.common.utility.Logger

object StatLogger {
    /**
     * By default it intercepts nothing, and Java code can replace it as a plain static field.
     */
    @JvmField
    var logInterceptor: (String, String) -> Boolean = { _, _ -> false }

    fun debug(msg: String) {
        if (logInterceptor("ttquality", msg)) return

        Logger.d("ttquality", msg)
    }

    fun error(msg: String) {
        if (logInterceptor("ttquality", msg)) return

        Logger.e("ttquality", msg)
    }

    fun warn(msg: String) {
        if (logInterceptor("ttquality", msg)) return

        Logger.w("ttquality", msg)
    }

    fun info(msg: String) {
        if (logInterceptor("ttquality", msg)) return

        Logger.i("ttquality", msg)
    }

    fun infoWithTag(tag: String, msg: String) {
        if (logInterceptor("ttquality", "$tag:$msg")) return

        Logger.i("ttquality", "$tag:$msg")
    }
}
