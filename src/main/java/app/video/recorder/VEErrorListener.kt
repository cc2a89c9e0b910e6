/*
 * Editor listener that logs each callback's type, subtype, value and message at error level and
 * does nothing else.
 */
package app.video.recorder

import video.bridge.VEEditorListener
import app.log.AppLogger

class VEErrorListener(
    private val presenter: VideoRecorderPresenter,
    private val videoPath: String
) : VEEditorListener {
    override fun onCallback(type: Int, subType: Int, value: Float, message: String?) {
        AppLogger.e(presenter.tag, "VEEditor OnError: $type, $subType, $value, $message")
    }
}
