package app.analytics

import app.log.AppLog2
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadResponse

object StudyTimeSuccessCallback : (StudyTimeUploadResponse) -> Unit {

    override fun invoke(result: StudyTimeUploadResponse) {
        // A delivered response can still fail; nonzero errNo is logged, never retried.
        if (result.errNo != 0) {
            AppLog2.info("BusinessEventListenerImpl", "updateStudyTime failed: " + result.errNo + ", " + result.errTipsEn)
        }
    }
}
