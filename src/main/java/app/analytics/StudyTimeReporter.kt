/*
 * Progress listener that sends a study-time upload on every progress call without waiting for it,
 * leaving success and failure to the two callback objects.
 */
package app.analytics

import app.ellaza.rx.ExApi
import app.player.core.PlayerManager
import com.tt.ellaza.V1StudyTimeUpload.StudyTimeUploadRequest

object StudyTimeReporter : PlayerManager.ProgressListener {

    override fun onProgress(currentPosition: Long) {
        val request = StudyTimeUploadRequest().apply {
            // Integer division by 1000 truncates, so 2500 gives 2.
            studySeconds = currentPosition / 1000
        }
        ExApi.createEmptyCall()
            .studyTimeUpload(request)
            .subscribe(StudyTimeSuccessCallback, StudyTimeErrorCallback)
    }
}
