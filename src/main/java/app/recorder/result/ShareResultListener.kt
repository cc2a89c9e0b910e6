/*
 * Finishes a share after the presenter's action completes. An error string goes to the fragment's
 * showAudioPath; on success, the dialog is marked ready and the stored info is shared to the
 * chosen target.
 */
package app.recorder.result

import app.audio.score.SingerPresenter
import app.share.ShareHelper
import com.ss.android.ex.share.base.OpShareTarget
import com.ss.android.ex.share.model.ShareInfo

class ShareResultListener constructor(private val dialog: ResultDialog, private val shareInfo: ShareInfo, private val shareTarget: OpShareTarget) : SingerPresenter.ActionCallback {
    override fun onError(error: String) {
        dialog.fragment.showAudioPath(error)
    }

    override fun onSuccess() {
        dialog.ready = true
        val activity = dialog.fragment.activity
        // The share is skipped when the fragment has no activity, although ready has already been
        // set.
        if (activity != null) {
            ShareHelper.shareToPlatform(activity, shareInfo, shareTarget, null)
        }
    }
}
