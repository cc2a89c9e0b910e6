package app.recorder.result

import com.tt.ellaza.V1AudioKtvUpload

/**
 * Result of following an uploaded work, so it is kept among the user's works.
 */
interface WorkFollowListener {
    fun onRequestFollow(result: V1AudioKtvUpload.AudioKtvUploadResponseData)

    fun onRequestFollowError(message: String?)
}
