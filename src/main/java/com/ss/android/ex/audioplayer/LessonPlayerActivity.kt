/*
 * Plays the audio of a light course lesson, built on AudioPlayerActivity through its override
 * hooks for layout, seek thumb, list callback and empty state. On create and on each new intent it
 * fetches course info for the current song. On success it shows the cover, name and audience
 * count, and stores the course name and pay flag that later analytics events report. The detail
 * button opens the chapter page for the current resource, sliding up. The sequence button cycles
 * the play mode and refreshes its icon, toast and click event.
 */
package com.ss.android.ex.audioplayer

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.player.ui.LessonDismissListener
import app.analytics.CommonCenterNetworkHelper
import app.analytics.CountFormatter
import app.analytics.ClickEventReporter
import app.analytics.LightClassEventReporter
import app.network.adapter.LoginProvider
import app.player.playlist.CurrentSongProvider
import app.util.ToastUtils
import app.ui.sheet.DismissCallback
import app.image.loadImageFromNetwork
import app.view.extensions.gone
import router.Router
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.exsong.PlaySeqHelper
import com.tt.ellaza.Common
import com.tt.ellaza.V1LightCourseInfo
import kotlinx.android.synthetic.main.activity_lesson_player.*

class LessonPlayerActivity: AudioPlayerActivity() {

    // Set only after a successful course info fetch. Until then, events report an empty course
    // name.
    private var lessonName: String = ""
    // Starts as true and falls back to true when the response has no trade info, so needbuy
    // reports 1 unless the server says otherwise.
    private var needPay = true

    override fun showSongName(songName: String?) {
        tvChapterName.text = songName
    }

    // INVISIBLE rather than GONE keeps the lesson block's space in the layout while the list is
    // empty. The sequence button is disabled at the same time.
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        ivPlaySeq.isEnabled = !isEmpty
        layLessonInfo.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }

    override fun getSeekThumbRes(): Int = R.drawable.icon_media_seek_bar_thumb_custom

    override fun getListCallback(): DismissCallback = LessonDismissListener(this)

    override fun getListMode(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_lesson_player

    private fun showLessonInfo(info: Common.LightCourseInfoStruct) {
        ivLessonCover.loadImageFromNetwork(info.smallCover?.url)
        tvLessonName.text = info.name
        // Appends a fixed text suffix to the play count as formatted by CountFormatter.
        tvAudienceCount.text = "${CountFormatter.formatCount(
            info.playNum
        )}人观看"
    }

    private fun saveLessonInfo(info: Common.LightCourseInfoStruct) {
        this.lessonName = info.name
        needPay = info.tradeInfo?.needPay ?: true
        // Song fields are sent as strings and become null when no song is current.
        val song = CurrentSongProvider.currentSong()

        LightClassEventReporter.reportEnterLightClassPlay(
            resourceName = song?.name,
            resourceId = song?.resourceId?.toString(),
            content = "audio",
            needbuy = if (needPay) 1 else 0,
            courseName = lessonName,
            courseId = song?.lessonId?.toString(),
            enterFrom = enterFrom ?: ""
        )
    }


    fun onClickLookDetail(v: View) {
        val song = CurrentSongProvider.currentSong()
        // The page url, the back icon flag and the song title go along as extras of the routed
        // page.
        val lesson = Router.route(this, "//audioPlayer/chapterDetail")
        lesson.withString("url", "${LoginProvider.getBaseUrl()}/singer/chapter/info/?course_resource_id=${CurrentSongProvider.currentSong()?.resourceId}")
        lesson.withBoolean("need_back_icon", true)
        lesson.withString("title", song?.name ?: "")
        lesson.open()
        // Sets only an enter animation, with 0 for exit, so this player stays still while the new
        // page slides up over it.
        overridePendingTransition(R.anim.bottom_in, 0)
        // Sends the same fields as the enter-play event, but the source is fixed to
        // light_class_play.
        LightClassEventReporter.reportEnterLightClassText(
            song?.name,
            song?.resourceId?.toString(),
            "audio",
            if (needPay) 1 else 0,
            lessonName,
            song?.lessonId?.toString(),
            "light_class_play"
        )
    }

    fun onClickSeq(v: View) {
        // The mode is switched first and then read back, so the icon, toast and event reflect the
        // new mode.
        PlaySeqHelper.switchPlayModel()
        updatePlayModeView(PlaySeqHelper.getPlayModel(), true)
    }

    override fun initEmptyView() {
        layTitle.ivBack.setImageResource(R.drawable.icon_close_page_to_bottom)
        layTitle.ivMenu.gone()
        // With isClick false, only the icon for the stored mode is set, with no toast and no
        // event.
        updatePlayModeView(PlaySeqHelper.getPlayModel(),false)
    }

    private fun loadLessonInfo() {
        val song = CurrentSongProvider.currentSong()
        // With no current song, nothing is requested and the lesson block keeps whatever it showed
        // before.
        song?.let {
            val request = V1LightCourseInfo.LightCourseInfoRequest()
            request.lightCourseId = song.lessonId
            CommonCenterNetworkHelper.fetchLightCourseInfo(autoDisposable, request, {
                // Responses with a nonzero errNo or no data are ignored, leaving the display and
                // the stored fields unchanged.
                if (it.data != null && it.errNo == 0) {
                    showLessonInfo(it.data)
                    saveLessonInfo(it.data)
                }
            })
        }
    }

    // isClick separates user taps, which get a toast and a play mode event, from silent refreshes
    // of the icon.
    fun updatePlayModeView(songPlayModel: PlaySeqHelper.SongPlayModel, isClick:Boolean) {
        when (songPlayModel) {
            //列表顺序播放
            PlaySeqHelper.SongPlayModel.ORDER_SEQ_PLAY -> {
                ivPlaySeq.setImageResource(R.drawable.lesson_player_seq_play_order_icon)
                if (isClick) {
                    ToastUtils.showToastResourceGlobal(R.string.audio_player_mode_order)
                    ClickEventReporter.reportClickPlayMode("audio_player", "list_loop")
                }
            }
            //单曲循环播放
            PlaySeqHelper.SongPlayModel.ONLY_ONE_PLAY -> {
                ivPlaySeq.setImageResource(R.drawable.lesson_player_seq_play_only_one_icon)
                if (isClick) {
                    ToastUtils.showToastResourceGlobal(R.string.audio_player_mode_single)
                    ClickEventReporter.reportClickPlayMode("audio_player", "single_cycle")
                }
            }
            //随机播放
            PlaySeqHelper.SongPlayModel.RANDOM_SEQ_PLAY -> {
                ivPlaySeq.setImageResource(R.drawable.lesson_player_seq_play_random_icon)
                if (isClick) {
                    ToastUtils.showToastResourceGlobal(R.string.audio_player_mode_random)
                    ClickEventReporter.reportClickPlayMode("audio_player", "shuffle_playback")
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance may now have a different current song, so the course info is fetched
        // again.
        loadLessonInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.LessonPlayerActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        // Called after super.onCreate has set up the views that showLessonInfo later fills.
        loadLessonInfo()
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.LessonPlayerActivity", "onCreate", false)
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.LessonPlayerActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.LessonPlayerActivity", "onResume", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.audioplayer.LessonPlayerActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
