/*
 * Success handler for study-time uploads that logs only responses with a non-zero errNo, together
 * with the English error tip.
 */
package app.analytics

import app.log.AppLogger
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadResponse

object StudyTimeSuccessCallback : (StudyTimeUploadResponse) -> Unit {

    override fun invoke(result: StudyTimeUploadResponse) {
        if (result.errNo != 0) {
            AppLogger.info("BusinessEventListenerImpl", "updateStudyTime failed: " + result.errNo + ", " + result.errTipsEn)
        }
    }
}
