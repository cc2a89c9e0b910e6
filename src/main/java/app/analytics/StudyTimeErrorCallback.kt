package app.analytics

import app.log.AppLog2

object StudyTimeErrorCallback : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Transport or stream errors are logged only; nothing retries the upload.
        AppLog2.errorWithMessage("BusinessEventListenerImpl", e, "updateStudyTime error")
    }
}
