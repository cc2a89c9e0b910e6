/*
 * Runnable that opens the fragment's share dialog for the given ShareInfo and uploaded video id.
 */
package app.recorder.result

import com.ss.android.ex.audiorecorder.AudioRecorderFragment
import com.ss.android.ex.share.model.ShareInfo

class ShareTask(
    private val fragment: AudioRecorderFragment,
    private val shareInfo: ShareInfo,
    private val uploadVideoId: String
) : Runnable {
    override fun run() {
        fragment.showShareDialog(shareInfo, uploadVideoId)
    }
}
