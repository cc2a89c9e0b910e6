/*
 * View contract for recording and upload pages, with callbacks for upload start and progress,
 * success, hiding loading, the audio path and a score.
 */
package app.recorder.result.view

import ui.base.page.BasePresenter

interface AudioUploadView : BasePresenter.BaseView{
    fun getResourceId(): Long
    fun showRecording()
    fun showUploadStart()
    fun onUploadSuccess(videoId: String)
    fun setUploadProgress(progress: Int)
    fun hideLoading()
    fun showAudioPath(pathUrl: String)
    fun showScore(score: Double)
}
