/*
 * Shows one lesson's path of up to three study modules, with their lock state and earned stars,
 * and sends taps on them to a lesson video or to the recorder. Each onResume fetches class info
 * for resourceId. bindClazzStruct then stores the plan, song and name and calls
 * updateLessonModules, which writes the module list into the shared SingerCache, draws locks,
 * pictures and names, and totals stars and coins through updateStarRewards. The click handlers
 * lock SingerCache and check moduleCount before they index it. When every star is earned, and
 * DancePrefs has not yet marked the tip as shown, the whole-star guide appears; it can open the
 * next unstarred lesson and pass on the remaining ids.
 */
package com.ss.android.ex.lesson

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.AccountFacade
import lesson.ui.DancePrefs
import app.singer.cache.SingerCache
import app.lesson.presenter.LessonLinkPresenter
import app.lesson.tracking.LessonTracker
import app.analytics.CommonCenterNetworkHelper
import app.analytics.ClickEventReporter
import app.util.NotchScreenUtils
import app.util.ScreenUtil.dpToPx
import app.util.ToastUtils.showToastResourceGlobal
import app.sdk.VibrateUtils
import app.sdk.removeItemAt
import router.Router
import service.lookup.resolveService
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.tt.ellaza.Common
import com.tt.ellaza.V1ClazzInfoBrow
import kotlinx.android.synthetic.main.activity_lesson_link.*

class LessonLinkActivity : BaseActivity() {
    // Ids of lessons still missing the whole star, taken from the intent extra; null when the
    // extra is absent. showWholeStarReward drops the current lesson from it before handing it to
    // the next activity.
    private var unWholeStarLessonIds: LongArray? = null
    private lateinit var songIntroductionView: SongIntroductionView
    private var songId: Long = 0
    // Size of the last fetched module list, written under the SingerCache lock; the handler for
    // module n (1-based) refuses when this is below n.
    private var moduleCount: Int = 0
    // Reset to zero in each updateLessonModules call, then summed from reward type 1 by
    // updateStarRewards.
    private var rewardCoinCount: Int = 0
    // Reset with rewardCoinCount and summed from reward type 2; updateLessonModules compares it
    // with three stars per module.
    private var starCount: Int = 0
    private var infoActionSheet: ActionSheetDialog? = null
    private var planId: Long = 0
    private var resourceId: Long = 0
    private var presenter: LessonLinkPresenter = LessonLinkPresenter(this)
    private var enterFrom: String? = ""
    private var clazzName = ""
    // Stays true until the first bindClazzStruct finishes, so during the first fetch
    // showWholeStarReward skips the celebration texts.
    private var firstRequest = true

    // Returns false and starts the login flow when no account is logged in; every click handler
    // that calls this returns at once on false.
    private fun ensureLogin() : Boolean {
        if (!AccountFacade.isLogin) {
            LoginApi::class.resolveService()?.launchLogin(this, fromPosition = "course_path")
            return false
        }
        return true
    }
    // Does nothing when the id array is null or empty. The guide hides itself after 5000 ms. If
    // this lesson is the only id left, the button only closes the guide, and the celebration texts
    // are set only on fetches after the first. Otherwise the button opens the id after this
    // lesson, wrapping to the start: with [5, 7, 9] and resourceId 9, index 2 wraps to 0, which
    // gives 5.
    private fun showWholeStarReward() {
        if (unWholeStarLessonIds != null && unWholeStarLessonIds!!.isNotEmpty()) {
            toggleWholeStarGuide(true)
            findViewById<RelativeLayout>(R.id.layWholeStarGuide).postDelayed({ toggleWholeStarGuide(false) }, 5000)
            if (unWholeStarLessonIds!!.size == 1 && unWholeStarLessonIds!![0] == resourceId) {
                if (!firstRequest) {
                    findViewById<ImageView>(R.id.ivCelebrate).setImageResource(R.drawable.plan_whole_star_celebrate)
                    findViewById<TextView>(R.id.tvWholeStarCongratulation).setText(R.string.congratulation_plan_whole_star)
                    findViewById<TextView>(R.id.tvWholeStarTip).setText(R.string.congratulation_plan_whole_star_tip)
                    findViewById<TextView>(R.id.tvWholeStarButton).setText(R.string.link_to_receive)
                    findViewById<TextView>(R.id.tvWholeStarButton)
                            .setOnClickListener { toggleWholeStarGuide(false) }
                }
            } else {
                val index: Int = unWholeStarLessonIds!!.indexOf(resourceId)
                val nextIndex: Int = if (index + 1 != unWholeStarLessonIds!!.size) index + 1 else 0
                val nextLessonId: Long = unWholeStarLessonIds!![nextIndex]
                // Removal runs before the click, and the listener reads the field when tapped, so
                // the next activity gets the array without this lesson, e.g. [5, 7].
                unWholeStarLessonIds = unWholeStarLessonIds?.removeItemAt(index)
                findViewById<TextView>(R.id.tvWholeStarButton)
                        .setOnClickListener {
                            // Opens the next lesson that still lacks the whole star
                            startActivity(Intent(this, LessonLinkActivity::class.java)
                                    .putExtra("resource_id", nextLessonId)
                                    .putExtra("un_whole_star_lesson_id_arr", unWholeStarLessonIds)
                                    .putExtra("enter_from", enterFrom))
                        }
            }
            findViewById<ImageView>(R.id.ivWholeStarClose).setOnClickListener { toggleWholeStarGuide(false) }
        }
    }

    // Waits 100 ms, so the scroll is requested after the current layout work instead of during
    // onCreate.
    private fun scrollToBottom() = postDelayedAction(100) {
        findViewById<ScrollView>(R.id.svLessonLinkMap).fullScroll(View.FOCUS_DOWN)
    }

    // Runs the bottom-in or bottom-out animation on the guide layout, then sets its visibility to
    // match.
    private fun toggleWholeStarGuide(toShow: Boolean) {
        if (toShow) {
            findViewById<RelativeLayout>(R.id.layWholeStarGuide)
                    .startAnimation(AnimationUtils.loadAnimation(this
                            , R.anim.center_dialog_bottom_in))
            findViewById<RelativeLayout>(R.id.layWholeStarGuide).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.layWholeStarGuide)
                    .startAnimation(AnimationUtils.loadAnimation(this
                            , R.anim.center_dialog_bottom_out))
            findViewById<RelativeLayout>(R.id.layWholeStarGuide).visibility = View.GONE
        }
    }

    // Works only when logged in. It hides layStarProgress, which updateLessonModules shows again
    // afterwards. A type 2 reward lights stars in row linkNo and adds to starCount; type 1 adds
    // coins; any other type is ignored. A null or empty list draws the row as all gray. linkNo
    // must be 0 to 2, because viewMap has three rows.
    private fun updateStarRewards(maxRewards: List<Common.StudyReward>?, linkNo: Int) {
        val viewMap = listOf(
                listOf(ivLinkFirstStarStart, ivLinkFirstStarMid, ivLinkFirstStarEnd),
                listOf(ivLinkSecondStarStart, ivLinkSecondStarMid, ivLinkSecondStarEnd),
                listOf(ivLinkThirdStarStart, ivLinkThirdStarMid, ivLinkThirdStarEnd)
        )
        if (AccountFacade.isLogin) {
            findViewById<LinearLayout>(R.id.layStarProgress).visibility = View.GONE
            if (maxRewards != null && maxRewards.isNotEmpty()) {
                for (reward in maxRewards) {
                    // Reward type 2 is stars, 1 is coins
                    when (reward.rewardType) {
                        2 -> {
                            val starList = viewMap[linkNo]
                            updateStarImages(starList, (reward.amount), linkNo)
                            starCount += reward.amount
                        }
                        1 -> {
                            rewardCoinCount += reward.amount
                        }
                    }
                }
            } else {
                val starList = viewMap[linkNo]
                updateStarImages(starList, 0, linkNo)
            }
        }
    }

    // Must run before any fetch result arrives, because bindClazzStruct uses songIntroductionView,
    // a lateinit field set here.
    private fun initView() {
        scrollToBottom()
        tvLessonName.isSelected = true
        tvLessonEnName.isSelected = true
        songIntroductionView = SongIntroductionView(this, presenter)
    }

    fun onClickBack(v: View) {
        finish()
    }

    // Builds the action sheet on the first tap and reuses the same dialog after that.
    fun onClickInfo(v: View) {
        if (infoActionSheet == null) {
            infoActionSheet = ActionSheetDialog(this, songIntroductionView, false)
        }
        infoActionSheet?.show()
        LessonTracker.trackIntroClick("class_path", resourceId.toString())
    }

    // The order matters: login first, then the module count check, because SingerCache.data[0] is
    // only read once a first module exists. A visible lock icon means the module is locked: it
    // animates, shows a toast and vibrates instead of opening the video.
    fun onClickLinkFirst(v: View) {
        if (!ensureLogin()) {
            return
        }
        synchronized(SingerCache) {
            if (moduleCount < 1) {
                showToastResourceGlobal(R.string.link_not_added)
                return
            }
            LessonTracker.trackStudyClick("song_cartoon"
                    , resourceId.toString()
                    , getLockStateName(SingerCache.data!![0].moduleLockType))
            if (ivLinkFirstLock.visibility == View.VISIBLE) {
                ivLinkFirstLock.playAnimation()
                showToastResourceGlobal(R.string.link_locked_tip)
                VibrateUtils.vibrate(this)
            } else {
                openLessonVideo(0)
            }
        }
    }

    // Same flow as onClickLinkFirst, for module index 1; it needs at least two modules.
    fun onClickLinkSecond(v: View) {
        if (!ensureLogin()) {
            return
        }
        synchronized(SingerCache) {
            if (moduleCount < 2) {
                showToastResourceGlobal(R.string.link_not_added)
                return
            }
            LessonTracker.trackStudyClick("interesting_knowledge"
                    , resourceId.toString()
                    , getLockStateName(SingerCache.data!![1].moduleLockType))
            if (ivLinkSecondLock.visibility == View.VISIBLE) {
                ivLinkSecondLock.playAnimation()
                showToastResourceGlobal(R.string.link_locked_tip)
                VibrateUtils.vibrate(this)
            } else {
                openLessonVideo(1)
            }
        }
    }

    // Needs at least three modules. Once this lesson's course video has been opened through here,
    // later taps go straight to the horizontal recorder with module_id 2. If that module has no
    // videoId, the tap does nothing.
    fun onClickLinkThird(v: View) {
        if (!ensureLogin()) {
            return
        }
        synchronized(SingerCache) {
            if (moduleCount < 3) {
                showToastResourceGlobal(R.string.link_not_added)
                return
            }
            LessonTracker.trackStudyClick("sing_jump_record"
                    , resourceId.toString()
                    , getLockStateName(SingerCache.data!![2].moduleLockType))
            if (ivLinkThirdLock.visibility == View.VISIBLE) {
                ivLinkThirdLock.playAnimation()
                showToastResourceGlobal(R.string.link_locked_tip)
                VibrateUtils.vibrate(this)
            } else {
                // After the course video was watched once, go straight to the recorder
                if (DancePrefs.isCourseWatched(resourceId)) {
                    val videoId = SingerCache.data!![2].videoInfo?.videoId
                    if (videoId != null) {
                        Router.buildRoute(this, "//videoRecorder/HorizontalRecorder")
                                .putLong("plan_id", this.planId)
                                .putLong("clazz_id", this.resourceId)
                                .putString("clazz_name", this.clazzName)
                                .putLong("module_id", 2L)
                                .putLong("song_id", songId)
                                .putString("video_id", videoId)
                                .putString("title", SingerCache.data!![2].name)
                                .putString("enter_from", enterFrom)
                                .open()
                        ClickEventReporter.reportEnterRecordPage("video", resourceId.toString(), SingerCache.data!![2].name, "play_page")
                    }
                } else {
                    // Marks the course as watched right after opening the video, so the next
                    // unlocked tap goes to the recorder.
                    openLessonVideo(2)
                    DancePrefs.markCourseWatched(resourceId)
                }
            }
        }
    }

    fun onClickWorksSet(v: View) {
        if (!ensureLogin()) {
            return
        }
        Router.buildRoute(this, "//mine/works").open()
        LessonTracker.trackWorksClick("class_path", resourceId.toString())
    }

    // Reads the extras after initView; a missing resource_id becomes 0. enterFrom may be null, so
    // an empty string is reported in its place.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_link)
        initView()
        resourceId = intent.getLongExtra("resource_id", 0)
        unWholeStarLessonIds = intent.getLongArrayExtra("un_whole_star_lesson_id_arr")
        enterFrom = intent.getStringExtra("enter_from")
        ClickEventReporter.reportEnterClassPath(enterFrom ?: "", resourceId.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only visits that came in with enter_from "banner" report the banner stay event.
        if (enterFrom == "banner") {
            ClickEventReporter.reportStayBanner(8, resourceId.toString())
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        NotchScreenUtils.adjustViewForNotch(findViewById(R.id.layHeader), dpToPx(50f))
    }

    // Fetches again on every resume, so locks and stars refresh when the user returns from a video
    // or the recorder. Errors and null data are ignored and the last drawn state stays.
    override fun onResume() {
        super.onResume()
        val clazzInfoBrowRequest = V1ClazzInfoBrow.ClazzInfoBrowRequest()
        clazzInfoBrowRequest.resourceId = resourceId
        CommonCenterNetworkHelper.fetchClazzInfo(autoDisposable, clazzInfoBrowRequest, {
            if (it.errNo == 0 && it.data != null) {
                bindClazzStruct(it.data)
            }
        })
    }

    // Missing plan or song ids fall back to 0 and a missing name to "", so later routes always
    // carry a value. firstRequest is cleared only after updateLessonModules has run.
    private fun bindClazzStruct(data: Common.SingerClazzStruct) {
        planId = data.singerClazz?.singerPlanId ?: 0
        songId = data.singerClazz?.singerContent?.commonParam?.resourceId ?: 0
        clazzName = data.commonParam?.name ?: ""
        tvLessonName.text = data.commonParam?.name
        tvLessonEnName.text = data.commonParam?.englishName
        val list = data.singerClazz?.moduleList
        updateLessonModules(list)
        songIntroductionView.updateData(data)
        if (firstRequest) {
            firstRequest = false
        }
    }

    // Sets the star target to three per module in the list: two modules give maxCount 6, and the
    // guide shows only when starCount reaches exactly 6.
    private fun updateLessonModules(list: List<Common.SingerClazzModule>?) {
        var maxCount: Int
        synchronized(SingerCache) {
            // A null list is stored as an empty list, so click handlers that index data see no
            // modules rather than a null; moduleCount becomes 0 and they stop at the count check.
            SingerCache.data = list ?: mutableListOf()
            maxCount = (list?.size ?: 0)
            moduleCount = maxCount
        }
        // Each module can earn up to three stars
        maxCount *= 3
        rewardCoinCount = 0
        starCount = 0
        val tvNameList = listOf(tvLinkFirstName, tvLinkSecondName, tvLinkThirdName)
        val lockList = listOf(ivLinkFirstLock, ivLinkSecondLock, ivLinkThirdLock)
        val picList = listOf(ivLinkFirstPic, ivLinkSecondPic, ivLinkThirdPic)
        val drawableLockIdList = listOf(
                R.drawable.lesson_link_song_locked
                , R.drawable.lesson_link_knowledge_locked
                , R.drawable.lesson_link_dance_locked
        )
        val drawableIdList = listOf(
                R.drawable.lesson_link_song
                , R.drawable.lesson_link_knowledge
                , R.drawable.lesson_link_dance
        )
        list?.let {
            for ((index, item) in it.withIndex()) {
                // There are only three module views, so any module after the third is not drawn.
                if (index > 2) {
                    continue
                }
                tvNameList[index].text = item.name
                // Lock type 0: module not unlocked yet
                val visibility = if (item.moduleLockType == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                lockList[index].visibility = visibility
                if (visibility == View.VISIBLE) {
                    picList[index].setImageResource(drawableLockIdList[index])
                    tvNameList[index].setTextColor(ContextCompat.getColor(this, R.color.colorTitleAlpha40))
                } else {
                    picList[index].setImageResource(drawableIdList[index])
                    tvNameList[index].setTextColor(ContextCompat.getColor(this, R.color.colorTitle))
                }
                // Runs after the lock visibility is set, because updateStarImages reads that lock
                // to decide whether the star row is hidden.
                updateStarRewards(item.userMaxRewards, index)
            }
        }

        if (!AccountFacade.isLogin) {
            layStarProgress.visibility = View.GONE
        } else {
            layStarProgress.visibility = View.VISIBLE
            tvStarProgress.text = starCount.toString()
            tvStarCount.text = "/$maxCount"
            // maxCount > 0 keeps an empty lesson from counting as fully starred with 0/0. Marking
            // the tip right after showing it means it is not shown again for this lesson.
            if (maxCount > 0 && starCount == maxCount  && !DancePrefs.isWholeStarTipShown(resourceId)) {
                showWholeStarReward()
                DancePrefs.markWholeStarTipShown(resourceId)
            }
        }
    }

    // Callers hold the SingerCache lock and have checked moduleCount, so the moduleNum index
    // exists. has_accomplished is true only for lock type 2.
    private fun openLessonVideo(moduleNum: Int) {
        // Lock type 2: module finished
        val hasAccomplished = SingerCache.data!![moduleNum].moduleLockType == 2
        Router.buildRoute(this, "//lesson/video")
                .putLong("resource_id", resourceId)
                .putString("clazz_name", this.clazzName)
                .putInt("link_no", moduleNum)
                .putLong("plan_id", this.planId)
                .putLong("song_id", songId)
                .putBoolean("has_accomplished", hasAccomplished)
                .putString("video_id", SingerCache.data!![moduleNum].videoInfo?.videoId)
                .putString("title", SingerCache.data!![moduleNum].name)
                .putString("enter_from", enterFrom)
                .open()
    }

    // Hides every star of a locked module. Otherwise the first starNum stars are lit and the rest
    // gray: starNum 2 gives light, light, gray, and any value of 3 or more lights all three.
    private fun updateStarImages(list: List<ImageView>, starNum: Int, linkNo: Int) {
        val lockList = listOf(ivLinkFirstLock, ivLinkSecondLock, ivLinkThirdLock)
        list.forEachIndexed { index, imageView ->
            if (lockList[linkNo].visibility == View.VISIBLE) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                val id = if (index < starNum) { R.drawable.lesson_link_star_light } else {
                    R.drawable.lesson_link_star_gray
                }
                imageView.setImageResource(id)
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    // Maps lock type 0 and 1 to tracking names; any other value, including 2, is reported as
    // "finish".
    private fun getLockStateName(type: Int): String {
        when (type) {
            0 -> {
                return "not_unlocked"
            }
            1 -> {
                return "unfinish"
            }
        }
        return "finish"
    }

    // Static accessors that let other code reach the private guide toggle, id array and entry
    // source of a given instance.
    companion object {
        @JvmStatic fun toggleWholeStarGuideFor(activity: LessonLinkActivity, toShow: Boolean) = activity.toggleWholeStarGuide(toShow)
        @JvmStatic fun getUnWholeStarLessonIds(activity: LessonLinkActivity) = activity.unWholeStarLessonIds
        @JvmStatic fun getEnterFrom(activity: LessonLinkActivity) = activity.enterFrom
    }
}
