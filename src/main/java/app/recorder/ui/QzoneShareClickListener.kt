/*
 * Click handler that hands the fragment's activity and the given share info to ShareHelper with
 * the QQZone target, passing null as the last argument.
 */
package app.recorder.ui

import android.view.View
import app.share.ShareHelper
import com.ss.android.ex.share.base.OpShareTarget
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.videorecorder.VideoRecorderFragment

internal class QzoneShareClickListener(
    private val fragment: VideoRecorderFragment,
    private val shareInfo: ShareInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ShareHelper.shareToPlatform(fragment.activity, shareInfo, OpShareTarget.QQZone, null)
    }
}
