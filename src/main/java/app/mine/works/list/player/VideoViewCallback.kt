/*
 * Receives playback events from VideoPlayerController: render start, resume, pause, completion and
 * new video size.
 */
package app.mine.works.list.player

interface VideoViewCallback {

    fun onRenderStarted()

    fun onPlayResumed()

    fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int)

    fun onPlayCompleted()

    fun onPlayPaused()
}
