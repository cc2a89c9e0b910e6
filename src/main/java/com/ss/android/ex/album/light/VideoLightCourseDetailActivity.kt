/*
 * Plays the video of one light-course lesson, with a horizontal list of the course's lessons and a
 * web view of comments for the current resource. Setup runs from onPostCreate: intent extras give
 * resourceId and chapterId, a player manager is built around the render and controls views, and
 * the lesson list is copied from LessonCache. chapterId is the shared selection: it is passed to
 * the presenter, and the list holder whose lesson id equals it sets currentLesson and
 * currentIndex. Full screen is requested by orientation, and onConfigurationChanged then resizes
 * the video and updates isFullScreen. Playback is paused in onPause and resumed in onResume only
 * if this activity paused it.
 */
package com.ss.android.ex.album.light

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.CommonCenterNetworkHelper
import app.analytics.LightClassEventReporter
import app.course.detail.BackClickListener
import app.course.detail.LessonCache
import app.course.detail.LessonResourceClickListener
import app.course.detail.LoadChapterRunnable
import app.course.detail.ReloadClickListener
import app.course.detail.ScrollToItemRunnable
import app.course.detail.ShowNetErrorRunnable
import app.course.detail.ShowVideoClickListener
import app.course.detail.VideoChapterPresenter
import app.course.detail.VideoPlayerListener
import app.image.loadImageFromNetwork
import app.network.adapter.LoginProvider
import app.player.core.MediaPlayer
import app.player.core.MediaPlayerManager
import app.player.core.gesture.GestureListener
import app.util.ScreenUtil
import app.util.replaceColor
import app.video.controls.SurfaceBinding
import app.view.extensions.invisible
import app.view.extensions.visible

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.ss.android.ex.album.R
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder
import com.ss.android.ex.ui.widget.RoundImageView
import com.tt.ellaza.Common

import kotlinx.android.synthetic.main.activity_video_light_course_detail.*

class VideoLightCourseDetailActivity : BaseActivity(), GestureListener {

    // Written only in onConfigurationChanged, so it changes when the new orientation is delivered,
    // not when setFullScreen requests it.
    var isFullScreen: Boolean = false
        private set
    lateinit var mediaPlayerManager: MediaPlayerManager
    private var fullscreenBtn: ImageView? = null
    private var nextBtn: ImageView? = null
    private lateinit var videoPlayController: SurfaceBinding
    private var currentLesson: Common.Lesson? = null
    // Position in lessons of the lesson being shown; set by the matching holder's bind and
    // advanced by playNextLesson.
    private var currentIndex: Int = 0
    // Id of the lesson in use; list items compare their lesson id against it to decide which one
    // is marked as playing.
    var chapterId: Long = 0
    var currentChapterIndex = 0
    // Set only when onPause actually paused playback, so onResume does not start a video that was
    // already stopped.
    private var wasPlayingOnPause: Boolean = false
    var resourceId: Long = 0
    private var tvTry: TextView? = null
    // Read once when the activity is constructed and used as the video height in landscape.
    private val screenShortSide = ScreenUtil.getScreenShortSide()
    private var commentUrl = ""

    // Posts the view update with runOnUiThread, so it may be called from any thread; the report
    // reads currentLesson, which is null until a list item has matched chapterId.
    fun showChapterInfo(data: Common.SingerChapterStruct) {
        runOnUiThread(LoadChapterRunnable(this, data))
        LightClassEventReporter.reportEnterLightClassPlay(
                data.commonParam.name,
                resourceId.toString(),
                "video", 0, currentLesson?.title, currentLesson?.id?.toString(), "light_class_detail"
        )
    }

    fun showNetError(errMsg: String) {
        runOnUiThread(ShowNetErrorRunnable(this))
    }

    val chapterPresenter = VideoChapterPresenter(this)

    private val lessons: ArrayList<Common.Lesson> = ArrayList()

    private val playerEventListener = VideoPlayerListener(this)


    // Only requests an orientation; layout changes and the isFullScreen flag follow in
    // onConfigurationChanged.
    fun setFullScreen(isFull: Boolean) {
        requestedOrientation = if (isFull) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // This and every other GestureListener callback down to onLongPress has an empty body, so this
    // activity does nothing on player gestures.
    override fun onDragEnd(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {

    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float, scale: Float) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onSingleTapUp(e: MotionEvent?) {
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onDown(e: MotionEvent?) {
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    private fun init() {
        intent?.let {
            resourceId = it.getLongExtra("resource_id", 0)
            chapterId = it.getLongExtra("light_course_chapter_id", 0)
            loadComment()
        }
        nextBtn = mediaControlsView.findViewById(R.id.ui_player_next_btn)
        fullscreenBtn = mediaControlsView.fullscreenBtn
        // 播放下一个
        nextBtn?.setOnClickListener(ReloadClickListener(this))
        // 全屏，还原
        fullscreenBtn?.setOnClickListener(ShowVideoClickListener(this))
        // 初始化 播放器
        initPlayer()
        // Builds the audition label in code; it stays invisible until landscape shows it for a
        // lesson whose audition flag is set.
        tvTry = TextView(this)
        tvTry?.text = "试听"
        val width = ScreenUtil.dpToPx(28f)
        val height = ScreenUtil.dpToPx(16f)
        val lp = RelativeLayout.LayoutParams(width, height)
        lp.marginEnd = ScreenUtil.dpToPx(16f)
        // The rules added after addView still apply because the view keeps this same params object
        // and reads its rules at layout time.
        layTitle.addView(tvTry, lp)
        // 靠右
        lp.addRule(RelativeLayout.ALIGN_PARENT_END)
        // 垂直居中
        lp.addRule(RelativeLayout.CENTER_VERTICAL)
        tvTry?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
        tvTry?.setTextColor(getColor(R.color.colorWhite))
        tvTry?.setBackgroundResource(R.drawable.background_orange_corner_common_8dp)
        tvTry?.gravity = Gravity.CENTER
        tvTry?.invisible()
        // 设置标题样式
        layTitle.tvTitle.setTextColor(getColor(R.color.colorWhite))
        // The header title is hidden in portrait and shown in landscape by onConfigurationChanged.
        layTitle.tvTitle.visibility = View.GONE
        layTitle.tvTitle.gravity = Gravity.START
        layTitle.findViewById<View>(R.id.layHeaderRoot).setBackgroundResource(R.drawable.background_transparent)
        // 设置返回按钮样式
        layTitle.ivBack.setImageResource(R.drawable.icon_common_title_back_white)
        layTitle.ivBack.setOnClickListener(BackClickListener(this))
        // 设置列表
        rvVideoList?.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = layoutManager
            // Copies the cached list so the adapter reads this activity's own list; the adapter
            // must be notified after any change to it.
            lessons.clear()
            lessons.addAll(LessonCache.lessonList)
            it.adapter = VideoListAdapter(it.context)
            it.adapter?.notifyDataSetChanged()
        }
        // No break, so if two lessons share chapterId the last index wins; if none matches,
        // currentChapterIndex keeps its previous value.
        lessons.forEachIndexed { index, e ->
            if (e.id == chapterId) {
                currentChapterIndex = index
            }
        }
        chapterPresenter.loadChapterInfo(resourceId, chapterId)
        wvComment.loadUrl(commentUrl)
    }

    private fun initPlayer() {
        videoPlayController = SurfaceBinding(videoRenderView, mediaControlsView)
        // 使用manager初始化
        mediaPlayerManager = MediaPlayerManager(this, videoPlayController, "light_course_video")
        // Caching is switched on only when LoginProvider allows it.
        if (LoginProvider.shouldCacheVideo()) {
            mediaPlayerManager.enableCache()
        }
        // Registered here and removed in onDestroy.
        mediaPlayerManager.addListener(playerEventListener)
    }

    fun loadComment() {
        // The comment page is keyed by resourceId, so this must run again whenever resourceId
        // changes, as playNextLesson does.
        commentUrl = "${LoginProvider.getBaseUrl()}/singer/chapter/info/?course_resource_id=$resourceId"
        wvComment.loadUrl(commentUrl)
    }

    fun toggleFullScreen() {
        if (isFullScreen) {
            setFullScreen(false)
        } else {
            setFullScreen(true)
        }
    }

    // Wraps to the start: with three lessons and currentIndex 2, it goes to 3 and then back to 0.
    // Only the first resource of the lesson is used.
    fun playNextLesson() {
        currentIndex++
        if (currentIndex >= lessons.size) {
            currentIndex = 0
        }
        val lesson = lessons[currentIndex]
        // A lesson with no resources changes nothing else, but currentIndex has already moved on.
        if (lesson.resources?.size ?: 0 > 0) {
            val r = lesson.resources?.get(0)
            r?.let {
                resourceId = it.resourceId

                loadComment()

                chapterId = lesson.id
                chapterPresenter.loadChapterInfo(resourceId, chapterId)
            }
        }
    }

    // In full screen, back returns to portrait instead of leaving the activity.
    override fun onBackPressed() {
        if (isFullScreen) {
            setFullScreen(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait uses a fixed 211 dp video height, and the next button and audition
                // label are hidden.
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(211f))
                videoRenderView.layoutParams = lp
                fullscreenBtn?.setImageResource(R.drawable.icon_media_enter_fullscreen)
                nextBtn?.visibility = View.GONE
                layTitle.tvTitle.visibility = View.GONE
                tvTry?.invisible()
                isFullScreen = false
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenShortSide)
                videoRenderView.layoutParams = lp
                fullscreenBtn?.setImageResource(R.drawable.icon_media_exit_fullscreen)
                nextBtn?.visibility = View.VISIBLE
                layTitle.tvTitle.visibility = View.VISIBLE
                // With no current lesson yet, the audition label keeps whatever visibility it had.
                currentLesson?.let {
                    if (it.audition) {
                        tvTry?.visible()
                    } else {
                        tvTry?.invisible()
                    }
                }
                isFullScreen = true
            }
        }
    }

    // Only sets the layout; init, which uses the layout's views, runs later from onPostCreate.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_light_course_detail)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listener removal is deferred by 100 ms while release runs at once, so the listener stays
        // attached during release.
        postDelayedAction(100) {
            mediaPlayerManager.removeListener(playerEventListener)
        }
        mediaPlayerManager.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Same full-screen back handling as onBackPressed, consuming the key so it goes no
        // further.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen) {
            setFullScreen(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayerManager.isPlaying()) {
            mediaPlayerManager.pause()
            wasPlayingOnPause = true
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause) {
            mediaPlayerManager.resume()
            wasPlayingOnPause = false
        }
    }


    // Percent is position times 100 over duration: 30000 of 120000 gives 25.0, and isFinished
    // forces 100. The division is in Float, so a zero duration gives Infinity or NaN rather than
    // throwing. Missing lesson ids are sent as 0.
    fun reportProgress(
        item: MediaPlayer?,
        isFinished: Boolean = false
    ) {
        item?.let {
            // The position comes from the manager's player, while lessonStudyDuration uses the
            // passed item.
            val percent = mediaPlayerManager.player.getCurrentPosition() * 100F / it.getDuration()
            CommonCenterNetworkHelper.addLightCourseLessonProgress(
                lightCourseType = 1002,
                lightCourseId = currentLesson?.lightCourseId ?: 0L,
                lessonId = currentLesson?.id ?: 0L,
                lessonProgress = if (isFinished) 100f else percent,
                lessonDuration = item.getDuration(),
                lessonStudyDuration = item.getCurrentPosition()
            )
        }

    }

    // Reads the activity's lessons list directly, so the item count always matches that list.
    inner class VideoListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return lessons.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BaseRecyclerViewHolder).bindData(lessons[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return VideoListItemViewHolder(context, parent)
        }
    }

    inner class VideoListItemViewHolder(context: Context, parent: ViewGroup) :
        BaseRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_light_course_video_detail, parent, false)) {

        private val rivCover: RoundImageView = itemView.findViewById(R.id.rivCover)
        private val layVideoItem: View? = itemView.findViewById(R.id.layVideoItem)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val layProgress: View = itemView.findViewById(R.id.layProgress)
        private val lavPlaying: LottieAnimationView = itemView.findViewById(R.id.lavPlaying)
        private val tvProgress: TextView = itemView.findViewById(R.id.tvProgress)
        private val tvTry: TextView = itemView.findViewById(R.id.tvTry)
        fun getActivity() = this@VideoLightCourseDetailActivity

        /**
         * The holder whose lesson id equals chapterId is the one that makes that lesson current:
         * it fills the page title and description, sets currentLesson and currentIndex, records
         * the lesson in LessonCache.lessonIdMap under its course, and scrolls the list to itself.
         */
        override fun bindData(data: Any?) {
            val lesson = data as Common.Lesson
            rivCover.loadImageFromNetwork(lesson.coverInfo?.url)
            tvTitle.text = lesson.title
            if (lesson.id == chapterId) {
                val text = " 正在学"
                tvProgress.text = text
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorPrimary))
                // Recolours the matching layers of the playing animation white before it starts.
                lavPlaying.replaceColor(KeyPath("**", "描边 1"), ContextCompat.getColor(itemView.context,R.color.colorWhite))
                layProgress.visibility = View.VISIBLE
                lavPlaying.playAnimation()
                layTitle.tvTitle.text = lesson.title
                tvCourseTitle.text = lesson.title
                tvCourseDesc.text = lesson.description
                currentLesson = lesson
                // adapterPosition equals the lesson's index in lessons, since the adapter binds
                // lessons[position].
                currentIndex = adapterPosition
                LessonCache.lessonIdMap[lesson.lightCourseId] = lesson.id
                rvVideoList.post(ScrollToItemRunnable(this))
            } else {
                layProgress.visibility = View.GONE
                // Holders are reused, so a holder that showed the playing lesson must stop its
                // animation and reset its colour here.
                lavPlaying.cancelAnimation()
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.colorTitle))
            }
            if (lesson.audition) {
                tvTry.visibility = View.VISIBLE
            } else {
                tvTry.visibility = View.GONE
            }
            // Set on every bind so a reused holder's click carries the lesson it now shows.
            layVideoItem?.setOnClickListener(LessonResourceClickListener(this, data))
        }
    }

    companion object



}
