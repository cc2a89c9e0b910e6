/*
 * Error handler for study-time uploads that logs the throwable with a fixed message.
 */
package app.analytics

import app.log.AppLogger

object StudyTimeErrorCallback : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        AppLogger.errorWithMessage("BusinessEventListenerImpl", e, "updateStudyTime error")
    }
}
