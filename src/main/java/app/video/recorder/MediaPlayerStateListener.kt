/*
 * Reacts to media player events on behalf of the presenter and its RecordView. A player that
 * becomes prepared while isRecordingPrepared is set is paused. While recordState is 0, playback
 * state 1 enables recording and any other state disables it. On completion, an active camera
 * recording is paused then completed; otherwise, with recordState 0, playback resumes.
 */
package app.video.recorder

import app.player.core.MediaPlayer
import app.player.core.PlayerEventAdapter
import app.recorder.ui.record.RecordView

class MediaPlayerStateListener : PlayerEventAdapter {
    constructor(presenter: VideoRecorderPresenter, view: RecordView) : super() {
        this@MediaPlayerStateListener.presenter = presenter
        this@MediaPlayerStateListener.view = view
    }

    override fun onPrepared(player: MediaPlayer?) {
        if (presenter.isRecordingPrepared) {
            presenter.mediaPlayer?.pause()
            // Clearing the flag means only the first prepare after it was set pauses the player.
            presenter.isRecordingPrepared = false
        }
    }

    override fun onPlaybackStateChanged(player: MediaPlayer?, newState: Int) {
        if (presenter.recordState == 0) {
            view.setRecordingEnabled(newState == 1)
        }
    }

    override fun onCompletion(player: MediaPlayer) {
        if (presenter.isCameraRecording) {
            presenter.pauseCameraRecording()
            presenter.completeCameraRecording()
        } else {
            if (presenter.recordState == 0) {
                presenter.mediaPlayer?.resume()
            }
        }
    }

    private val presenter: VideoRecorderPresenter
    private val view: RecordView
}
