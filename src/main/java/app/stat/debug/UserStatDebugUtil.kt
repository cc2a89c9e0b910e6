package app.stat.debug

import quality.stat.QualityStat

/**
 * Debug helper that logs where a quality stat call came from.
 */
object UserStatDebugUtil {

    /**
     * Logs the call site of the caller together with [info], only in debug mode.
     */
    fun logCaller(info: Any? = null) {
        // Returns before the stack is captured, so outside debug mode no stack trace is built.
        if (!QualityStat.isDebug()) return
        try {
            val ex = Exception()
            val stackTrace = ex.stackTrace
            // Finds the first frame that belongs to this class; the frame after it is the code
            // that called logCaller.
            var index = 0
            while (index < stackTrace.size) {
                val e = stackTrace[index]
                if (e.className.contains("UserStatDebugUtil")) {
                    break
                }
                index++
            }
            // If no frame of this class is found, index ends at 0 and the scan starts from the top
            // of the stack.
            if (index >= stackTrace.size) {
                index = -1
            }
            index++
            // skip all frames inside the quality stat package, the frame before the first outside one is the call site
            var callerIndex = index + 1
            var caller = ex.stackTrace[callerIndex]
            while (caller.className.contains("com.tt.android.qualitystat")) {
                caller = ex.stackTrace[++callerIndex]
            }
            callerIndex--
            val callSite = ex.stackTrace[callerIndex]
            // The tag is the file name without its extension, e.g. "Foo.kt" gives "Foo"; it is
            // empty when the file name is unknown.
            val tag = callSite?.fileName?.substringBeforeLast(".") ?: ""
            val callerName = caller.run {
                this.className.substringAfterLast(".") + "::" + this.methodName + "(" + this.lineNumber + ")"
            }
            val siteName = callSite.let {
                it.className.substringAfterLast(".") + "::" + it.methodName + "(" + it.lineNumber + ")"
            }
            StatLogger.infoWithTag(tag, "call [$siteName] from [$callerName] , info: $info")
        } catch (e: Exception) {
            StatLogger.error(e.toString())
        }
    }
}
