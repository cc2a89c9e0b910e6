/*
 * Plays one lesson module full screen and manages the overlays around it: the unfinished-exit
 * notice, the award screen, replay and the jump to recording. onCreate calls init, which reads the
 * launch extras, builds a MediaPlayerManager over the render and control views, registers the
 * player callback and starts playback through playCurrentModule. playCurrentModule and several
 * handlers look up the current module in SingerCache.data at index linkNo. Back presses work out
 * the next step from which overlay is visible, and onPause/onResume share the resumeAfterPause
 * flag so that only playback the activity itself paused is resumed. The companion's static
 * accessors expose private fields to outside helper objects.
 */
package com.ss.android.ex.lesson

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import router.Router
import app.lesson.presenter.LessonVideoPresenter
import app.lesson.tracking.LessonTracker
import app.singer.cache.SingerCache
import app.analytics.ClickEventReporter
import app.executor.ExecutorFactory
import app.network.adapter.LoginProvider
import app.player.core.MediaPlayerManager
import app.ui.sound.SoundPlayer
import app.util.BlurUtils
import app.util.ScreenUtil
import app.util.updateBitmaps
import app.video.controls.SurfaceBinding
import lesson.ui.AwardSoundRunnable
import lesson.ui.DancePrefs
import lesson.ui.LessonControlsToggleListener
import lesson.ui.LessonPlayerCallback
import lesson.ui.LessonSeekBarListener
import lesson.ui.LessonTitleHideRunnable
import lesson.ui.LessonVideoTouchListener
import lesson.ui.RecordTipStartRunnable

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.video.MediaControlsView
import com.ss.android.ex.ui.video.VideoRenderView
import com.tt.ellaza.Common.StudyReward

class LessonVideoActivity : BaseActivity() {
    /**
     * The player is given this id on every playCurrentModule call; onClickToRecord does nothing
     * while it is null, and the companion's setVideoId can replace it.
     */
    private var videoId: String? = null
    private var resourceId: Long = 0
    private var clazzName: String? = ""
    /**
     * Index into SingerCache.data that selects the current module; the lookups of it in this class
     * check it against the list size first, and setLinkNo can move it.
     */
    private var linkNo = 0
    private var planId: Long = 0
    private var songId: Long = 0
    /**
     * When true, onClickBack exits at once instead of pausing and showing the unfinished notice;
     * onClickWatchAgain sets it so a replay can be left freely.
     */
    private var accomplished = false
    /**
     * Set only when onPause actually stopped a playing video, so onResume does not start a video
     * the user had paused.
     */
    private var resumeAfterPause = false
    private var title: String? = ""
    /**
     * Taken from SystemClock.elapsedRealtime, which is monotonic and ignores wall-clock changes;
     * set only for modules that log a begin event.
     */
    private var startTime: Long = 0
    private var enterFrom: String? = ""

    private var controlsListener: LessonVideoPresenter = LessonVideoPresenter(this)
    /**
     * Guards setupSeekBarDrag so it runs on the first focus change only, when the views have been
     * laid out and their widths are no longer zero.
     */
    private var focusHandled = false

    /**
     * Assigned in init, which onCreate calls before any other lifecycle method touches it.
     */
    private lateinit var mMediaPlayerManager: MediaPlayerManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.lesson.LessonVideoActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_video)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        init()
        ActivityAgent.onTrace("com.ss.android.ex.lesson.LessonVideoActivity", "onCreate", false)
    }

    /**
     * Positions the drag tip by the seek bar's track, not by its bounds. Example: bar left at 100
     * px in the window, padding 20, tip width 61 gives left = 100 + 20 - 30 = 90 (the tip width is
     * an Int, so halving it drops the remainder); a bar 500 px wide gives a track width of 500 -
     * 40 = 460.
     */
    fun setupSeekBarDrag() {
        val lsb = findViewById<MediaControlsView>(R.id.mediaControlsLayout).seekBar
        val leftPadding = resources.getDimension(R.dimen.seek_bar_padding)
        val left =
            ScreenUtil.getViewLeftInWindow(lsb) + leftPadding - findViewById<FrameLayout>(
                R.id.layDragTip
            ).width / 2
        val width =
            findViewById<MediaControlsView>(R.id.mediaControlsLayout).seekBar.width - 2 * leftPadding
        findViewById<MediaControlsView>(R.id.mediaControlsLayout).setOnSeekBarChangeListener(
            LessonSeekBarListener(this, left, width)
        )
    }

    /**
     * Playback starts before any checks, so a missing list, an out-of-range index or a type 3
     * module still plays but records no start time and logs no begin event. Type 1 logs
     * "song_cartoon"; any other type logs "interesting_knowledge".
     */
    fun playCurrentModule() {
        mMediaPlayerManager.setSourceAndStart(false, videoId, "")
        val modules = SingerCache.data
        if (modules == null || linkNo >= modules.size || modules[linkNo].type == 3) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
        // 上报开始学习事件
        if (modules[linkNo].type == 1) {
            LessonTracker.recordBegin(
                "song_cartoon",
                resourceId.toString()
            )
        } else {
            LessonTracker.recordBegin(
                "interesting_knowledge",
                resourceId.toString()
            )
        }
    }

    /**
     * The tip appears only on the first watch. The flag is cleared at once, so a later visit shows
     * only the record button. The runnable is posted on the tip view 2000 ms later.
     */
    fun showRecordTip() {
        // 显示录视频按钮
        findViewById<View>(R.id.ivToRecord).visibility = View.VISIBLE

        // 弹到录制页面提示
        if (DancePrefs.isDanceFirstWatch()) {
            findViewById<TextView>(R.id.tvLessonRecorderVideoTip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLessonRecorderVideoTip).postDelayed(
                RecordTipStartRunnable(this),
                2000
            )
            DancePrefs.markDanceFirstWatchDone()
        }
    }

    /**
     * Orientation is set after finish(), so the screen goes back to portrait as the activity
     * closes.
     */
    fun finishLesson() {
        finish()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Held in a field so that the same instance added in init can be removed in onDestroy.
     */
    private val playerEventListener = LessonPlayerCallback(this)

    /**
     * Order matters here: extras are read first because the title, the record check and the player
     * source depend on them. The cache is enabled only for logged-in users, and the listener is
     * added before playCurrentModule so it sees events from the start. Missing extras fall back to
     * 0, false or null.
     */
    fun init() {
        var intent = intent
        resourceId = intent.getLongExtra("resource_id", 0)
        clazzName = intent.getStringExtra("clazz_name")
        linkNo = intent.getIntExtra("link_no", 0)
        planId = intent.getLongExtra("plan_id", 0)
        songId = intent.getLongExtra("song_id", 0)
        accomplished = intent.getBooleanExtra("has_accomplished", false)
        videoId = intent.getStringExtra("video_id")
        title = intent.getStringExtra("title")
        enterFrom = intent.getStringExtra("enter_from")
        findViewById<TextView>(R.id.tvTitle).text = title

        findViewById<VideoRenderView>(R.id.videoRenderView).setOnClickListener(
            LessonControlsToggleListener(this)
        )

        mMediaPlayerManager = MediaPlayerManager(
            this,
            SurfaceBinding(
                findViewById<VideoRenderView>(R.id.videoRenderView),
                findViewById<MediaControlsView>(R.id.mediaControlsLayout)
            ), "lesson_video"
        )
        // 录视频前置显示
        var tips = SingerCache.data
        if (tips != null && linkNo < tips.size && tips[linkNo].type == 3) {
            showRecordTip()
        }
        if (LoginProvider.isLogin()) {
            mMediaPlayerManager.enableCache()
        }
        mMediaPlayerManager.addListener(playerEventListener)

        playCurrentModule()

        // Posted on the render view so that onDestroy can cancel this exact runnable with
        // removeCallbacks.
        findViewById<VideoRenderView>(R.id.videoRenderView).postDelayed(
            delayedTipRunnable, 3000
        )
    }

    /**
     * Closes the activity and reports the exit as "finish_exit" with the resource id.
     */
    fun onAccomplishedExit(v: View) {
        finishLesson()
        ClickEventReporter.reportEnterClassPath(
            "finish_exit",
            resourceId.toString()
        )
    }

    /**
     * super.onBackPressed is never called. With no overlay visible, back acts like the back
     * button. Otherwise the notice is checked first, then the awards, then the record overlay, and
     * the record overlay leaves through the unfinished path and reports "unfinish_exit".
     */
    override fun onBackPressed() {
        if (findViewById<ConstraintLayout>(R.id.layUnaccomplishedNotice).visibility != View.VISIBLE
            && findViewById<RelativeLayout>(R.id.layAccomplishedAwards).visibility != View.VISIBLE
            && findViewById<View>(R.id.layRecordVideoAccomplished).visibility != View.VISIBLE
        ) {
            onClickBack(findViewById<ExImageView>(R.id.backBtn))
            return
        }
        if (findViewById<ConstraintLayout>(R.id.layUnaccomplishedNotice).visibility == View.VISIBLE) {
            onUnaccomplishedExit(findViewById<ConstraintLayout>(R.id.layExit))
        } else if (findViewById<RelativeLayout>(R.id.layAccomplishedAwards).visibility == View.VISIBLE) {
            onAccomplishedExit(findViewById<ImageView>(R.id.ivAwardBack))
        } else if (findViewById<View>(R.id.layRecordVideoAccomplished).visibility == View.VISIBLE) {
            onUnaccomplishedExit(findViewById<ConstraintLayout>(R.id.layExit))
        }
    }

    /**
     * The notice stays up until onClickContinue hides it and resumes, or an exit handler finishes
     * the activity.
     */
    fun onClickBack(v: View) {
        /**
         * 已完成则直接退出，否则暂停并显示未完成提示
         */
        if (accomplished) {
            finishLesson()
        } else {
            mMediaPlayerManager.pause()
            findViewById<ConstraintLayout>(R.id.layUnaccomplishedNotice).visibility = View.VISIBLE
        }
    }

    /**
     * postDelayedAction defers removing the listener by 100 ms, while release runs at once.
     * Removing the title runnable stops it from firing on a destroyed activity.
     */
    public override fun onDestroy() {
        postDelayedAction(100) {
            mMediaPlayerManager.removeListener(playerEventListener)
        }
        mMediaPlayerManager.release()
        findViewById<VideoRenderView>(R.id.videoRenderView).removeCallbacks(
            delayedTipRunnable
        )
        super.onDestroy()
    }

    /**
     * Hides the unfinished notice and resumes the paused video.
     */
    fun onClickContinue(v: View) {
        findViewById<View>(R.id.layUnaccomplishedNotice).visibility = View.GONE
        mMediaPlayerManager.resume()
    }

    /**
     * Copying the field to a local allows the null check to smart-cast it. linkNo is sent as the
     * Long "module_id", and a null title becomes "". The activity finishes after opening the
     * recorder, so leaving the recorder does not return here.
     */
    fun onClickToRecord(v: View) {
        val videoId = this.videoId
        if (videoId != null) {
            /**
             * 这里在路由打开了视频录制页
             */
            val intent =
                Router.buildRoute(this, "//videoRecorder/HorizontalRecorder")
            intent.withLong("plan_id", planId)
            intent.withLong("clazz_id", resourceId)
            intent.withString("clazz_name", clazzName)
            intent.withLong("module_id", linkNo.toLong())
            intent.withLong("song_id", songId)
            intent.withString("video_id", videoId)
            intent.withString("title", title ?: "")
            intent.withString("enter_from", enterFrom)
            intent.open()
            ClickEventReporter.reportEnterRecordPage(
                "video",
                resourceId.toString(),
                title,
                "play_page"
            )
            finish()
        }
    }

    /**
     * Hides both completion overlays, marks the lesson accomplished and re-enables seeking before
     * playing again. The replay event is reported only when linkNo is a valid index.
     */
    fun onClickWatchAgain(v: View) {
        findViewById<View>(R.id.layAccomplishedAwards).visibility = View.GONE
        findViewById<View>(R.id.layRecordVideoAccomplished).visibility = View.GONE
        accomplished = true
        findViewById<MediaControlsView>(R.id.mediaControlsLayout).enableProgressDrag(true)
        playCurrentModule()
        val sol = SingerCache.data
        if (sol != null && linkNo < sol.size) {
            val module = sol[linkNo].type
            ClickEventReporter.reportClickAgain(
                module,
                resourceId.toString()
            )
        }
    }

    /**
     * Pauses only if the video is playing, so a video the user paused stays paused after onResume.
     */
    public override fun onPause() {
        if (mMediaPlayerManager.isPlaying) {
            mMediaPlayerManager.pause()
            resumeAfterPause = true
        }
        super.onPause()
    }

    public override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.lesson.LessonVideoActivity", "onResume", true)
        super.onResume()
        // The flag is cleared after resuming, so a later resume without a pause in between does
        // nothing.
        if (resumeAfterPause) {
            mMediaPlayerManager.resume()
            resumeAfterPause = false
        }
        ActivityAgent.onTrace("com.ss.android.ex.lesson.LessonVideoActivity", "onResume", false)
    }

    /**
     * Closes the activity and reports "unfinish_exit". onBackPressed also routes here for both the
     * notice and the record overlay.
     */
    fun onUnaccomplishedExit(v: View) {
        finishLesson()
        ClickEventReporter.reportEnterClassPath(
            "unfinish_exit",
            resourceId.toString()
        )
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.lesson.LessonVideoActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
        // Runs on the first call whether focus was gained or lost.
        if (!focusHandled) {
            setupSeekBarDrag()
            focusHandled = true
        }
    }

    /**
     * Builds the award animation's replacement images, keyed by the Lottie image asset ids, then
     * plays it. image_11 reads as a continue label unless currentLink is the last index of
     * SingerCache.data, in which case it reads as a finish label. image_10 carries the title.
     */
    fun showAccomplishedAwards(list: List<StudyReward>?, currentLink: Int) {
        findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards).setOnTouchListener(null)
        findViewById<RelativeLayout>(R.id.layAccomplishedAwards).visibility = View.VISIBLE
        // The map keeps its keys in insertion order; each key replaces the image of the same id in
        // the animation.
        val images: MutableMap<String, Bitmap> = LinkedHashMap()
        if (currentLink != SingerCache.data!!.size - 1) {
            images["image_11"] =
                BlurUtils.createTextBitmap(
                    0,
                    "继续学习",
                    ScreenUtil.dpToPx(16.5f),
                    ContextCompat.getColor(this, R.color.colorLessonAwardText),
                    ScreenUtil.getFont(this, R.font.font),
                    213,
                    60
                )
        } else {
            images["image_11"] =
                BlurUtils.createTextBitmap(
                    0,
                    "完成",
                    ScreenUtil.dpToPx(16.5f),
                    ContextCompat.getColor(this, R.color.colorLessonAwardText),
                    ScreenUtil.getFont(this, R.font.font),
                    213,
                    60
                )
        }
        images["image_10"] =
            BlurUtils.createTextBitmap(
                0,
                "完成《$title》",
                ScreenUtil.dpToPx(18f),
                ContextCompat.getColor(this, R.color.colorLessonAwardText),
                ScreenUtil.getFont(this, R.font.font),
                600,
                70
            )
        var starCount = 0
        var cashCount = 0
        // Rewards of type 2 add to stars and type 1 to cash; other types are ignored, and a null
        // list leaves both at zero.
        if (list != null) {
            for (studyReward in list) {
                if (studyReward.rewardType == 2) {
                    starCount += studyReward.amount
                } else if (studyReward.rewardType == 1) {
                    cashCount += studyReward.amount
                }
            }
        }

        images["image_6"] =
            BlurUtils.createOutlinedTextBitmap(
                0,
                "星星x$starCount",
                ScreenUtil.dpToPx(10f),
                ContextCompat.getColor(this, R.color.colorLessonAwardText),
                ContextCompat.getColor(this, R.color.colorPrimary),
                2,
                ScreenUtil.getFont(this, R.font.font),
                144,
                40
            )
        images["image_5"] =
            BlurUtils.createOutlinedTextBitmap(
                0,
                "金币x$cashCount",
                ScreenUtil.dpToPx(10f),
                ContextCompat.getColor(this, R.color.colorLessonAwardText),
                ContextCompat.getColor(this, R.color.colorPrimary),
                2,
                ScreenUtil.getFont(this, R.font.font),
                144,
                40
            )
        val starImageNames = arrayOf("image_3", "image_2", "image_1")
        val assetStarImages = arrayOf(
            "images_lesson_accomplished_awards/_course_settlement_star1.png",
            "images_lesson_accomplished_awards/_course_settlement_star2.png",
            "images_lesson_accomplished_awards/_course_settlement_star3.png"
        )
        // A slot gets a star image when its position is below starCount. With starCount = 2,
        // image_3 and image_2 get star1 and star2, and image_1 gets a blank 1×1 bitmap (new
        // bitmaps start fully transparent). Counts above 3 still fill only the three slots.
        for (i in starImageNames.indices) {
            if (i < starCount) {
                images[starImageNames[i]] = BlurUtils.loadBitmap(
                    this,
                    assetStarImages[i],
                    0,
                    0
                )
            } else {
                images[starImageNames[i]] = Bitmap.createBitmap(
                    1,
                    1,
                    Bitmap.Config.ARGB_8888
                )
            }
        }

        findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards).updateBitmaps(images)
        findViewById<LottieAnimationView>(R.id.lavAccomplishedAwards).playAnimation()
        SoundPlayer.play(3)
        // The award sound work runs on the common executor with the star count, off the main
        // thread.
        ExecutorFactory.getCommon().execute(
            "SoundThread",
            AwardSoundRunnable(
                this,
                starCount
            )
        )
        // The module type for the report comes from currentLink, not linkNo: type 1 is
        // "song_cartoon" and every other type is "interesting_knowledge".
        val cla = SingerCache.data
        val type = if (cla!![currentLink].type == 1)
            "song_cartoon"
        else
            "interesting_knowledge"
        ClickEventReporter.reportFinishLinkStudy(
            resourceId.toString(),
            type,
            starCount.toString(),
            cashCount.toString()
        )
    }

    fun onClickShareTV(v: View) {
    }

    /**
     * Posted 3000 ms after init and removed in onDestroy; both calls need this same instance.
     */
    private var delayedTipRunnable: Runnable = LessonTitleHideRunnable(this)

    private var awardTouchListener: View.OnTouchListener = LessonVideoTouchListener(this)

    companion object {
        @JvmStatic fun getLinkNo(activity: LessonVideoActivity) = activity.linkNo
        @JvmStatic fun setLinkNo(activity: LessonVideoActivity, linkNo: Int) { activity.linkNo = linkNo }
        @JvmStatic fun getResourceId(activity: LessonVideoActivity) = activity.resourceId
        @JvmStatic fun getPlanId(activity: LessonVideoActivity) = activity.planId
        @JvmStatic fun getEnterFrom(activity: LessonVideoActivity) = activity.enterFrom
        @JvmStatic fun getStartTime(activity: LessonVideoActivity) = activity.startTime
        @JvmStatic fun getControlsListener(activity: LessonVideoActivity) = activity.controlsListener
        @JvmStatic fun isAccomplished(activity: LessonVideoActivity) = activity.accomplished
        @JvmStatic fun setAccomplished(activity: LessonVideoActivity, accomplished: Boolean) { activity.accomplished = accomplished }
        @JvmStatic fun setVideoId(activity: LessonVideoActivity, videoId: String?) { activity.videoId = videoId }
        @JvmStatic fun getDelayedTipRunnable(activity: LessonVideoActivity) = activity.delayedTipRunnable
        @JvmStatic fun getAwardTouchListener(activity: LessonVideoActivity) = activity.awardTouchListener
    }
}
