/*
 * Drives a sing-along recording screen: a MediaPlayerManager plays the chosen backing track while
 * AudioRecorderManager records, and AudioScorePresenter follows the playback position to track
 * lyric sentences and compute a score. The integer playState (0 ready, 1 playing, 2 paused, 3
 * finished) is shared by the handlers: onClickPlayState moves between 0, 1 and 2, stopRecording
 * sets 3, and resetState returns to 0. SingerPresenter fetches the song list into songList, loads
 * media and uploads, and reports back through the AudioUploadView callbacks, which hand UI work to
 * small task objects run with ExAppUtil.runOnUiThread. After finishing, the entry at songList
 * index 1 supplies the media to load and the title, cover and id of the share card.
 */
package com.ss.android.ex.audiorecorder

import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.analytics.CommonCenterNetworkHelper
import app.analytics.ClickEventReporter
import app.user.UserInfoHolder
import app.executor.ExecutorFactory
import app.log.AppLogger
import app.player.PlayerController
import app.player.lyric.LyricInfo
import app.player.core.MediaPlayer
import app.player.core.MediaPlayerImpl
import app.player.core.MediaPlayerManager
import app.player.core.PlayerEventListener
import app.recorder.result.BlurBackgroundRunnable
import app.recorder.result.BlurDrawableRunnable
import app.recorder.result.DialogDismissTask
import app.recorder.result.DialogProgressTask
import app.recorder.result.EnableRecordingTask
import app.recorder.result.ExitClickListener
import app.recorder.result.NetworkErrorRunnable
import app.recorder.result.NetworkErrorTask
import app.recorder.result.PlaybackTimerTask
import app.recorder.result.ProgressPercentRunnable
import app.recorder.result.ProgressUpdateTask
import app.recorder.result.RecordButtonClickListener
import app.recorder.result.RecordingPaths
import app.recorder.result.RestartClickListener
import app.recorder.result.ResultDialog
import app.recorder.result.ResultDialogListener
import app.recorder.result.ScoreResultTask
import app.recorder.result.ShareTask
import app.recorder.result.SongListCallback
import app.recorder.result.SongPlayTask
import app.recorder.result.SongTitleUpdateTask
import app.recorder.result.StartPlaybackRunnable
import app.recorder.result.UploadingTextRunnable
import app.recorder.result.ViewClickListener
import app.audio.wav.AudioRecorderManager
import app.audio.score.AudioScorePresenter
import app.audio.score.SingerPresenter
import app.recorder.result.view.AudioUploadView
import app.network.adapter.LoginProvider
import app.share.SingerUrls
import app.util.DateUtils
import app.util.NotchScreenUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.ui.sheet.UploadProgressDialog
import com.airbnb.lottie.LottieAnimationView
import router.Router
import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.exsong.lyric.LyricView
import com.ss.android.ex.exsong.songlist.SongBean
import com.ss.android.ex.share.model.ShareInfo
import com.ss.android.ex.ui.base.BaseFragment
import com.tt.ellaza.V1AudioAedUpload.AudioAedUploadResponseData

/**
 * 录音页面
 */
class AudioRecorderFragment : BaseFragment(), AudioUploadView, PlayerEventListener {

    /**
     * Inflated once and kept across view recreation; onCreateView detaches it from its old parent
     * before returning it again.
     */
    var rootView: View? = null
    var lottieView: LottieAnimationView? = null

    // 已播放进度
    var progress = 0

    // 0=准备状态，1=播放状态，2=暂停状态，3=播放结束状态
    var playState = 0

    /**
     * Created in onViewCreated; fetches the song list, loads media by id and handles uploads,
     * calling back into this fragment.
     */
    lateinit var audioRecorderPresenter: SingerPresenter

    /**
     * Created on the first showUploadPanel call that has an activity, and reused afterwards.
     */
    var uploadPanel: UploadProgressDialog? = null

    /**
     * Holds the last dialog created by showShareDialog so showUploadStart can dismiss it.
     */
    var shareDialog: ResultDialog? = null

    /**
     * Set by hideLoading after a failed song load; while set, stopRecording skips the finish steps
     * and only retries loading media for songList[1].
     */
    var songLoading = false

    /**
     * Rebuilt in every onViewCreated and released in onDestroy; this fragment is registered as its
     * listener so playback callbacks drive progress and state.
     */
    lateinit var exMediaPlayerManager: MediaPlayerManager

    private var lyric: LyricInfo? = null
    private var resourceId: Long = 0
    var source = "audio"
    var enterFrom = ""
    var resourceName: String = ""
    /**
     * Set from the player's duration in onRenderStart and used as the right-hand part of the "00 /
     * duration" time label.
     */
    var durationText = "00:00"

    /**
     * Shared with lyricPresenter; started, paused, resumed and stopped together with the player.
     */
    var recordTimer = AudioRecorderManager()

    // 当前录制哪首歌
    var recordMode: Int = 1

    /**
     * Filled by SongListCallback; recordMode indexes it, and index 1 is the entry used after
     * finishing, so loading and sharing are skipped when it holds fewer than two songs.
     */
    val songList = mutableListOf<SongBean>()

    /**
     * Receives playback positions in onProgress to follow the current lyric sentence, and gives
     * the score shown in the result dialog.
     */
    private val lyricPresenter = AudioScorePresenter(this, recordTimer)

    override fun getResourceId(): Long = resourceId

    /**
     * Reuses rootView when present: a view still attached to an old parent must be removed first,
     * or adding it to the new container would throw. Any playback from PlayerController is stopped
     * before the screen shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_audio_recorder, container, false)
        } else {
            val rootParent = rootView?.parent as ViewGroup?
            rootParent?.removeView(rootView)
        }
        PlayerController.stopPlayback()
        return rootView
    }

    /**
     * The timer is stopped only when a take is playing, paused or still recording; playState goes
     * back to 0 before the player is stopped, released and unregistered.
     */
    override fun onDestroy() {
        if (playState == 1 || playState == 2 || recordTimer.isRecording()) {
            recordTimer.stop()
        }
        playState = 0
        exMediaPlayerManager.stop()
        exMediaPlayerManager.release()
        exMediaPlayerManager.removeListener(this)
        super.onDestroy()
    }

    /**
     * Cancels the three Lottie animations started in setupViews and updateRecorderAnimation so
     * they stop once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootView?.findViewById<LottieAnimationView>(R.id.lavRecorder)?.cancelAnimation()
        rootView?.findViewById<LottieAnimationView>(R.id.lavRabbit)?.cancelAnimation()
        rootView?.findViewById<LottieAnimationView>(R.id.lavCarrot)?.cancelAnimation()
    }

    /**
     * Leaving the screen in state 1 runs the same toggle as the record button, pausing both timer
     * and player into state 2.
     */
    override fun onPause() {
        super.onPause()
        if (playState == 1) {
            onClickPlayState()
        }
    }

    override fun onSeekComplete(isPlaying: Boolean) {

    }

    override fun onVideoSizeChanged(
        player: MediaPlayerImpl?,
        width: Int,
        height: Int,
    ) {

    }

    override fun onCompletion(player: MediaPlayer?) {
        ExAppUtil.runOnUiThread(EnableRecordingTask(this))
    }

    override fun onPrepared(player: MediaPlayer?) {

    }

    override fun onPrepare(player: MediaPlayer?) {

    }

    override fun onLoadStateChanged(player: MediaPlayer?, state: Int) {

    }

    /**
     * When the player reports state value 2 while the fragment is in state 1, onClickPlayState
     * moves the fragment to paused state 2 and pauses the timer as well, keeping both in step.
     */
    override fun onPlaybackStateChanged(player: MediaPlayer?, state: Int) {
        if (state == 2 && playState == 1) {
            onClickPlayState()
        }
    }

    override fun onStreamChanged(player: MediaPlayer?, position: Int) {

    }

    override fun onBufferingUpdate(player: MediaPlayer?, percent: Int) {

    }

    /**
     * Feeds the player's current position to the lyric presenter first, then posts the progress
     * fraction to ProgressUpdateTask for the UI.
     */
    override fun onProgress(player: MediaPlayer?, fraction: Float) {
        lyricPresenter.updateCurrentSentence(exMediaPlayerManager.currentPosition)
        ExAppUtil.runOnUiThread(ProgressUpdateTask(this, fraction))
    }

    /**
     * The duration text is cached before PlaybackTimerTask runs so the timer label can show it;
     * player must be non-null here because of the !! dereference.
     */
    override fun onRenderStart(player: MediaPlayer?) {
        durationText = DateUtils.formatDuration(player!!.duration.toLong())
        ExAppUtil.runOnUiThread(PlaybackTimerTask(this))
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: String?) {

    }

    /**
     * Arguments supply resource_id (default 0) and enter_from (default empty). A manager left from
     * an earlier view of the same fragment instance is stopped, released and unregistered before a
     * new one is built from this view's context, so only one player reports to this listener. The
     * song list is fetched with both flags false once the views are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arg ->
            resourceId = arg.getLong("resource_id", 0)
            enterFrom = arg.getString("enter_from", "")
        }
        audioRecorderPresenter = SingerPresenter(autoDisposable, this)
        if (::exMediaPlayerManager.isInitialized) {
            exMediaPlayerManager.stop()
            exMediaPlayerManager.release()
            exMediaPlayerManager.removeListener(this)
        }
        exMediaPlayerManager = MediaPlayerManager(view.context, null, "AudioRecorder")
        exMediaPlayerManager.addListener(this)
        if (LoginProvider.isCacheEnabled()) {
            exMediaPlayerManager.enableCache()
        }

        // 初始化控件
        setupViews(view)
        fetchSongList(false, false)
    }

    /**
     * Both flags are passed through to SongListCallback, which handles the result; the defaults
     * are play true and fetchNext false.
     */
    fun fetchSongList(play: Boolean = true, fetchNext: Boolean = false) {
        audioRecorderPresenter.fetchSongInfos(
            resourceId, SongListCallback(this, fetchNext, play)
        )
    }

    /**
     * Three outcomes: while songLoading is set it only clears the flag and retries loadMedia for
     * songList[1]; in state 0 or 3 it shows a not-started toast; otherwise it ends the take in
     * state 3. With fromDestroy true the player is not stopped.
     */
    fun stopRecording(fromDestroy: Boolean = false) {
        if (songLoading) {
            songLoading = false
            if (songList.size >= 2) {
                songList[1].mediaId?.let {
                    loadMedia(it)
                }
            }
            return
        }
        if (playState == 0 || playState == 3) {
            ToastUtils.showToastResourceGlobal(R.string.recorder_has_not_start_tip)
            return
        }
        playState = 3
        recordTimer.stop()
        if (!fromDestroy) {
            exMediaPlayerManager.stop()
        }
        progress = 0

        // Resets the time label to "00 / duration"; updateRecorderAnimation in state 3 also zeroes
        // the progress bar.
        requireView().findViewById<TextView>(R.id.tvRecorderTime).text = "00 / ${durationText}"
        updateRecorderAnimation()
        // Finishing loads songList[1]'s media, which opens the upload panel and asks the presenter
        // for its info; with fewer than two songs or no mediaId nothing loads.
        if (songList.size >= 2) {
            songList[1].mediaId?.let {
                loadMedia(it)
            }
        }

        ClickEventReporter.reportFinishRecord(source, resourceId.toString(), resourceName)
    }

    override fun setUploadProgress(progress: Int) {
        ExAppUtil.runOnUiThread(DialogProgressTask(this, progress))
    }

    override fun showScore(score: Double) {
        ExAppUtil.runOnUiThread(ProgressPercentRunnable(this, score))
    }

    override fun showRecording() {
        ExAppUtil.runOnUiThread(UploadingTextRunnable(this))
    }

    /**
     * Sets songLoading so the next stopRecording call retries loadMedia instead of finishing, then
     * shows the network error on the UI thread.
     */
    override fun hideLoading() {
        songLoading = true
        ExAppUtil.runOnUiThread(NetworkErrorRunnable(this))
    }

    /**
     * The upload dialog is dismissed first, even when the share card cannot be built because
     * songList has fewer than two entries.
     */
    override fun onUploadSuccess(id: String) {
        ExAppUtil.runOnUiThread(DialogDismissTask(this))

        if (songList.size < 2) {
            return
        }
        val item = ShareInfo()

        // 歌曲名称
        item.title = songList[1].name

        // 歌曲封面
        item.image = SingerUrls.withImageSuffix(songList[1].coverImageUrl ?: SingerUrls.getDefaultCoverUrl())

        // 分享连接
        val userInfo = UserInfoHolder.userInfo
        // The share link combines the upload id, the constant 3 and the logged-in user id, or 0
        // when no user info is held.
        item.url = SingerUrls.buildUserShareUrl(
            id,
            3,
            userInfo?.userId ?: 0L
        )

        // 分享埋点
        item.position = "work_record_finish"
        item.content = "work_audio"
        item.resourceId = songList[1].resourceId.toString()
        item.desc =  resources.getString(R.string.work_song_share_des)

        ExAppUtil.runOnUiThread(ShareTask(this, item, id))

        ClickEventReporter.reportUploadVideo(resourceId.toString(), resourceName)
    }

    /**
     * Hides the blur, resets state, opens the works page with work_type 1 and finishes the host
     * activity; without an activity only the reset and the dismiss happen.
     */
    override fun showUploadStart() {
        requireView().findViewById<ImageView>(R.id.ivBlur).visibility = View.GONE
        resetState()

        activity?.let {
            Router.buildRoute(it, "//mine/works").apply {
                withParam("work_type", 1)
            }.open()
            it.finish()
        }
        shareDialog?.dismiss()
    }

    /**
     * Logs the message as an error and posts NetworkErrorTask to the UI thread.
     */
    override fun showAudioPath(msg: String) {
        AppLogger.e(TAG, "onNetError:$msg")
        ExAppUtil.runOnUiThread(NetworkErrorTask)
    }

    /**
     * An empty list triggers a fetch with play false and fetchNext true; otherwise SongPlayTask
     * handles the song at recordMode on the UI thread.
     */
    internal fun reloadSongAt(recordMode: Int) {
        if (songList.size <= 0) {
            fetchSongList(false, true)
            return
        }

        ExAppUtil.runOnUiThread(SongPlayTask(this, recordMode))
    }

    internal fun playSong(recordMode: Int) {
        // If the list has no song at recordMode or the selected song has no mediaId, it refetches
        // with play set. Otherwise the title is updated and playback is started.
        if (songList.size <= recordMode || TextUtils.isEmpty(songList[recordMode].mediaId)) {
            fetchSongList(true, false)
        } else {
            onSongDataUpdate(songList[recordMode])
            startRecording()
        }
    }

    /**
     * The lyric arrives in a callback; the presenter only receives a non-null lyric, and the view
     * is looked up again because it may be gone by then, then redrawn from position 0.
     */
    internal fun updateLyricView(song: SongBean) {
        CommonCenterNetworkHelper.fetchLyric(song.lrcUrl) {
            lyric = it
            lyric?.let {
                lyricPresenter.setLyric(it)
            }
            view?.findViewById<LyricView>(R.id.lrcView)
                ?.updateLyric(lyric, 0)
        }
    }

    /**
     * Redraws the lyric view at the given position; nothing happens once the view is gone.
     */
    internal fun updateLyricProgress(progress: Long) {
        view?.findViewById<LyricView>(R.id.lrcView)?.updateLyric(lyric, progress)
    }

    /**
     * 更新歌曲信息
     */
    internal fun onSongDataUpdate(song: SongBean) {
        ExAppUtil.runOnUiThread(SongTitleUpdateTask(this))
    }

    /**
     * The blurred background is requested before the dialog is built; the dialog gets the score
     * lyricPresenter computes at this moment.
     */
    internal fun showShareDialog(url: ShareInfo, songName: String) {
        showBlurredBackground()
        shareDialog = ResultDialog.create(this, url, songName, lyricPresenter.computeScore(), ResultDialogListener(this))
    }

    /**
     * Opens or reuses the upload panel before asking the presenter for the media info of id.
     */
    private fun loadMedia(id: String) {
        showUploadPanel()
        audioRecorderPresenter.loadVideoInfo(id)
    }

    internal fun registerBlurListener() {
        // Submits the background blur under the key "blurbitmap"; showBlurredBackground uses the
        // same key to run its drawable step after this task.
        ExecutorFactory.getComputation().submit("blurbitmap", BlurBackgroundRunnable(this))
    }

    /**
     * 展示模糊背景
     */
    internal fun showBlurredBackground() {
        // Returns quietly when the view or ivBlur is missing; otherwise BlurDrawableRunnable is
        // queued to run after the "blurbitmap" task.
        val iv: ImageView = view?.findViewById(R.id.ivBlur) ?: return
        ExecutorFactory.getComputation().runAfter("blurbitmap", BlurDrawableRunnable(iv, this))
    }

    /**
     * The first call builds the dialog, which needs an activity, and starts the blur; later calls
     * show the existing dialog with progress 0 and the compile text. If no activity is attached on
     * the first call, uploadPanel stays null and the next call tries to build it again.
     */
    internal fun showUploadPanel() {
        if (uploadPanel == null) {
            activity?.let {
                uploadPanel = UploadProgressDialog(
                    it,
                    R.drawable.icon_audio_recorder_upload,
                    R.drawable.recorder_audio_upload_panel_bg
                )
            }
            registerBlurListener()
        } else {
            uploadPanel?.show()
            uploadPanel?.updateProgress(0)
            uploadPanel?.setDescriptionRes(R.string.recorder_compile)
        }
    }

    /**
     * Returns to state 0, stops the timer, the player and any running upload, and forgets the
     * last take's grades.
     */
    internal fun resetState() {
        songLoading = false
        progress = 0
        playState = 0
        // The bar and time label are reset from the zeroed progress before the timer, lyric
        // scores, player and upload are stopped.
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress
        requireView().findViewById<TextView>(R.id.tvRecorderTime).text = "00 / ${durationText}"
        recordTimer.stop()
        lyricPresenter.reset()
        exMediaPlayerManager.stop()
        audioRecorderPresenter.stopVideoUpload()
    }

    internal fun reportScore(score: String) {
        ClickEventReporter.reportRecordScore(score, resourceId.toString(), resourceName)
    }

    internal fun startRecording() {
        ExAppUtil.runOnUiThread(StartPlaybackRunnable(this))
    }

    internal fun onUploadResponse(response: AudioAedUploadResponseData) {
        // Responses are dropped unless a take is in progress (state 1 or 2), so a reply arriving
        // after finishing or resetting shows no score.
        if (playState == 3 /* 已结束 */ || playState == 0) {
            return
        }

        ExAppUtil.runOnUiThread(ScoreResultTask(this, response))
    }

    /**
     * 切换歌曲
     */
    internal fun onSwitchClicked(it: View) {
        // Saves the bar's position, then flips recordMode between 0 and 1: (1 + 1) % 2 = 0 and (0
        // + 1) % 2 = 1. When playing it switches at once via playSong, when paused it goes through
        // reloadSongAt, and in state 0 or 3 only the button label changes.
        progress = requireView().findViewById<ProgressBar>(R.id.progressBar).progress
        recordMode += 1
        recordMode %= 2
        if (playState == 1) {
            playSong(recordMode)
        } else if (playState == 2) {
            reloadSongAt(recordMode)
        }
        updateSwitchView()
    }

    /**
     * 初始化控件
     */
    internal fun setupViews(view: View) {
        // Shifts the close button for notched screens by 20 dp and wires each control to its
        // listener class.
        view.findViewById<View>(R.id.ivClose).apply {
            NotchScreenUtils.adjustViewForNotch(this, ScreenUtil.dpToPx(20F))
            setOnClickListener(ExitClickListener(this@AudioRecorderFragment))
        }
        view.findViewById<View>(R.id.lavRecorder).setOnClickListener(RecordButtonClickListener(this))
        view.findViewById<View>(R.id.layRecorderSwitch).setOnClickListener(ViewClickListener(this))
        view.findViewById<View>(R.id.layRecorderFinish).setOnClickListener(
            RestartClickListener(this)
        )

        setupLyricPaints()

        // Starts the idle frames, recorder 0 to 9 and rabbit 0 to 150, the same ranges
        // updateRecorderAnimation uses for states 0, 2 and 3.
        requireView().findViewById<LottieAnimationView>(R.id.lavCarrot).playAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.lavRecorder).setMinAndMaxFrame(0, 9)
        requireView().findViewById<LottieAnimationView>(R.id.lavRecorder).playAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.lavRabbit).setMinAndMaxFrame(0, 150)
        requireView().findViewById<LottieAnimationView>(R.id.lavRabbit).playAnimation()
        updateSwitchView()
    }

    /**
     * 更新切歌Button
     */
    internal fun updateSwitchView() {
        // The label comes from RecordingPaths.trackNames indexed by recordMode; recordMode 1 shows
        // the on icon, any other value the off icon.
        requireView().findViewById<TextView>(R.id.tvRecorderSwitch).text =
            RecordingPaths.trackNames[recordMode]
        if (recordMode == 1) {
            requireView().findViewById<ImageView>(R.id.ivRecorderSwitch)
                .setImageResource(R.drawable.icon_audio_recorder_switch)
        } else {
            requireView().findViewById<ImageView>(R.id.ivRecorderSwitch)
                .setImageResource(R.drawable.icon_audio_recorder_switch_off)
        }
    }

    /**
     * Builds two bold anti-aliased paints with the same font, white at text_size_18 and
     * colorWhiteAlpha70 at text_size_14, passed to the lyric view in that order; nothing happens
     * without a context.
     */
    internal fun setupLyricPaints() {
        this.context?.let {
            val normal = TextPaint().apply {
                this.color = ContextCompat.getColor(it, R.color.colorWhite)
                typeface = ScreenUtil.getFont(it, R.font.font)
                isAntiAlias = true
                isFakeBoldText = true
                textSize = resources.getDimension(R.dimen.text_size_18)
            }
            val highlighted = TextPaint().apply {
                this.color = ContextCompat.getColor(it, R.color.colorWhiteAlpha70)
                typeface = ScreenUtil.getFont(it, R.font.font)
                isAntiAlias = true
                isFakeBoldText = true
                textSize = resources.getDimension(R.dimen.text_size_14)
            }
            requireView().findViewById<LyricView>(R.id.lrcView).setTextPaint(normal, highlighted)
        }
    }

    /**
     * State machine behind the record button: 0 starts the song and timer, 1 pauses both, 2
     * resumes both. State 3 has no branch, so nothing here leaves it; resetState sets 0 again.
     */
    internal fun onClickPlayState() {
        when (playState) {
            0 -> {
                playState = 1
                playSong(recordMode)
                recordTimer.startRecording()
                updateRecorderAnimation()
                ClickEventReporter.reportStartRecord(resourceName, resourceId.toString(), source)
            }

            1 -> {
                playState = 2
                recordTimer.pauseRecording()
                exMediaPlayerManager.pause()
                updateRecorderAnimation()
            }

            2 -> {
                playState = 1
                recordTimer.resumeRecording()
                exMediaPlayerManager.resume()
                updateRecorderAnimation()
            }
        }
    }

    /**
     * The start tip is hidden on the first state change. State 1 plays recorder frames 9 to 18 and
     * rabbit frames 151 to 311; states 0, 2 and 3 return to the idle ranges, and state 3 also
     * zeroes the progress bar.
     */
    internal fun updateRecorderAnimation() {
        if (requireView().findViewById<ImageView>(R.id.ivStartRecorderTip).visibility == View.VISIBLE) {
            requireView().findViewById<ImageView>(R.id.ivStartRecorderTip).visibility = View.GONE
        }
        when (playState) {
            0 -> {
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder)
                    .setMinAndMaxFrame(0, 9)
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder).playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit)
                    .setMinAndMaxFrame(0, 150)
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit).playAnimation()
            }

            1 -> {
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder)
                    .setMinAndMaxFrame(9, 18)
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder).playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit)
                    .setMinAndMaxFrame(151, 311)
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit).playAnimation()
            }

            2 -> {
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder)
                    .setMinAndMaxFrame(0, 9)
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder).playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit)
                    .setMinAndMaxFrame(0, 150)
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit).playAnimation()
            }

            3 -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 0
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder)
                    .setMinAndMaxFrame(0, 9)
                requireView().findViewById<LottieAnimationView>(R.id.lavRecorder).playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit)
                    .setMinAndMaxFrame(0, 150)
                requireView().findViewById<LottieAnimationView>(R.id.lavRabbit).playAnimation()
            }
        }
    }

}
