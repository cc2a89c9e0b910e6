/*
 * Shows one plan's detail screen: a lesson list whose headers hold the plan intro and progress,
 * plus an error layout, a centered dialog and an introduction sheet. onCreate reads resource_id
 * and from_banner from the intent and builds the list in initView. Each onResume asks the
 * presenter to load the plan again. renderPlan fills the header texts, works out which lessons
 * still lack full stars, and passes the lessons and those ids to the adapter. showErrorLayout
 * swaps the list for the error layout.
 */
package com.ss.android.ex.plan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import kotlinx.android.synthetic.main.activity_plan_detail.*

import app.sdk.addItem
import app.plan.lesson.PlanLessonAdapter
import app.plan.detail.PlanDetailPresenter
import app.plan.report.PlanDetailReporter
import app.analytics.ClickEventReporter
import app.image.loadImageFromNetwork
import app.util.ImmersiveUtils
import app.util.NotchScreenUtils
import router.Router
import plan.PlanActionClickListener
import plan.PlanBackClickListener
import plan.PlanScrollListener

import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.dialog.ActionSheetDialog
import com.tt.ellaza.Common

class PlanDetailActivity : BaseActivity() {

    /**
     * Set in initView, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lessonAdapter: PlanLessonAdapter

    private lateinit var planIntroductionView: PlanIntroductionView

    /**
     * Comes from the resource_id extra in onCreate and is 0 when that extra is absent; it is used
     * for loading, reporting and completePlan.
     */
    var resourceId = 0L

    private var lessonProgressText: TextView? = null
    private var starProgressText: TextView? = null
    private var wholeStarTipText: TextView? = null

    private var introductionDialog: ActionSheetDialog? = null

    /**
     * Built while the activity is constructed, before onCreate, so resourceId is still 0 at that
     * point and is only passed in later by onResume.
     */
    val presenter = PlanDetailPresenter(this)


    private var fromBanner = false

    /**
     * Result of computeUnwholeStarInfo; renderPlan keeps only the id array.
     */
    private data class UnwholeStarInfo(
            var unfinishedLessonCount: Int,// 未获得 total star 的课程数
            var unWholeStarLessonIdArr: LongArray,
            var firstUnwholeStarIndex: Int
    )

    private var dataList = mutableListOf<Common.SingerClazzStruct>()
    /**
     * renderPlan replaces this array rather than changing it in place, so the adapter, which holds
     * the array from initView, must be given each new one.
     */
    private var unwholeStarLessonIds = longArrayOf()

    private fun createLabelView(label: String): TextView {
        /**
         * The four-argument constructor applies R.style.PlanDetailLabel as the default style
         * without needing an attribute set.
         */
        return TextView(this, null, 0, R.style.PlanDetailLabel).also {
            it.text = label
        }
    }

    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun showErrorLayout() {
        // The listener is set again on every call; PlanActionClickListener gets this activity.
        lvLesson?.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorLayout.findViewById<TextView>(R.id.btnNetError)
                .setOnClickListener(PlanActionClickListener(this))
    }

    fun showDialog() {
        // showDialog and onClickRest show and hide the same two layers, each with its own
        // animation.
        layDialogBg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_in))
        layDialogBg.visibility = View.VISIBLE
        layDialogContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.center_dialog_bottom_in))
        layDialogContent.visibility = View.VISIBLE
    }

    private fun initView() {
        ImmersiveUtils.setLightStatusBar(this, false)

        NotchScreenUtils.adjustViewForNotch(layTitle)
        layTitle.ivBack.setOnClickListener(PlanBackClickListener(this))
        ivBackTrans.setOnClickListener { onBackPressed() }

        val inflater = LayoutInflater.from(this)
        val layIntro = inflater.inflate(R.layout.layout_plan_detail_header_info, lvLesson, false)
        val layProgressHeader = inflater.inflate(R.layout.layout_plan_detail_header_progress, lvLesson, false)
        val layFooter = inflater.inflate(R.layout.layout_plan_detail_footer, lvLesson, false)

        // These are the progress views inside layProgressHeader; renderPlan writes the same texts both
        // here and to the synthetic tvLessonProgress, tvStarProgress and tvWholeStarTip.
        lessonProgressText = layProgressHeader.findViewById<TextView>(R.id.tvLessonProgress)
        starProgressText = layProgressHeader.findViewById<TextView>(R.id.tvStarProgress)
        wholeStarTipText = layProgressHeader.findViewById<TextView>(R.id.tvWholeStarTip)

        // Headers and footer are added as non-selectable items and before the adapter is set, the
        // order older ListView versions require.
        lvLesson.addHeaderView(layIntro, null, false)
        lvLesson.addHeaderView(layProgressHeader, null, false)
        lvLesson.addFooterView(layFooter, null, false)

        // The adapter gets dataList and the current empty id array; later id arrays reach it only
        // through setUnWholeStarLessonIdArr.
        lessonAdapter = PlanLessonAdapter(this, dataList, unwholeStarLessonIds)
        lvLesson.adapter = lessonAdapter

        lvLesson.setOnScrollChangeListener(PlanScrollListener(this))

        planIntroductionView = PlanIntroductionView(this)
    }

    fun onClickIntroduction(v: View) {
        // The sheet is built once and then reused; its content is whatever renderPlan last passed
        // to planIntroductionView.
        if (introductionDialog == null) {
            introductionDialog = ActionSheetDialog(this, planIntroductionView, false)
        }
        introductionDialog?.show()
    }

    fun onClickOk(v : View) {
        // Hides the dialog first, then routes to //home/main with tab_index 1.
        onClickRest(v)
        Router.buildRoute(this@PlanDetailActivity, "//home/main")
                .withParam("tab_index", 1)
                .open()
    }

    fun onClickRest(v : View) {
        layDialogBg.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_out))
        layDialogBg.visibility = View.GONE
        layDialogContent.startAnimation(AnimationUtils.loadAnimation(this, R.anim.top_out))
        layDialogContent.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_detail)

        // Read before initView and before the first onResume so that loading and reporting use the
        // right id.
        resourceId = intent.getLongExtra("resource_id", 0L)
        fromBanner = intent.getBooleanExtra("from_banner", false)
        initView()

        PlanDetailReporter.reportEnterPlanDetail(intent.getStringExtra("enter_from")?: "", resourceId.toString())
    }

    override fun onDestroy() {
        super.onDestroy()

        if (fromBanner) {
            // Only screens opened with from_banner set report the stay when they are destroyed.
            ClickEventReporter.reportStayBanner(7, resourceId.toString())
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first, so coming back to the screen reloads the plan
        // and its progress.
        presenter.loadPlanInfo(resourceId)
    }

    /**
     * Walks the lessons in order. For example, a lesson with 4 modules has a maximum of 12; if its
     * type-2 reward amounts add up to 10, its resourceId is added and, being the first short
     * lesson, its index is recorded. firstUnwholeStarIndex stays -1 when no lesson is short or the
     * list is null.
     */
    private fun computeUnwholeStarInfo(lessons: List<Common.SingerClazzStruct>?): UnwholeStarInfo {
        var unfinishedLessonCount = 0
        var unwholeStarLessonIds = longArrayOf()
        var firstUnwholeStarIndex = -1
        lessons?.forEachIndexed { index, lesson ->
            val maxStar = (lesson.singerClazz?.moduleList?.size ?: 0) * 3
            var totalStar = 0
            lesson.singerClazz?.moduleList?.forEach { module ->
                module.userMaxRewards?.forEach { reward ->
                    if (reward.rewardType == 2) {
                        totalStar += reward.amount
                    }
                }
            }
            // A lesson with no modules has maxStar 0 and totalStar 0, so it never counts as short.
            if (totalStar < maxStar) {
                unfinishedLessonCount += 1
                unwholeStarLessonIds = unwholeStarLessonIds.addItem(lesson.commonParam.resourceId)
                if (firstUnwholeStarIndex == -1) {
                    firstUnwholeStarIndex = index
                }
            }
        }
        return UnwholeStarInfo(
                unfinishedLessonCount,
                unwholeStarLessonIds,
                firstUnwholeStarIndex
        )
    }

    fun renderPlan(planInfo: Common.SingerPlanStruct?) {
        // Undoes showErrorLayout, so a successful load after an error shows the list again.
        errorLayout?.visibility = View.GONE
        lvLesson.visibility = View.VISIBLE

        layTitle.tvTitle.text = planInfo?.commonParam?.name
        planInfo?.plan?.coverImgInfo?.url?.let { url -> ivPlanCover.loadImageFromNetwork(url) }
        tvPlanName.text = planInfo?.commonParam?.name
        tvPlanEnName.text = planInfo?.commonParam?.englishName
        layPlanLabel.removeAllViews()
        planInfo?.plan?.tagNames?.forEach {
            if (it.visible == 1) layPlanLabel.addView(createLabelView(it.name))
        }
        tvPlanDesc.text = planInfo?.commonParam?.description

        // Keeps the introduction sheet in step with the header; it is skipped when planInfo is
        // null.
        planInfo?.let { planIntroductionView.updateData(it) }

        val finLessonCount = planInfo?.plan?.finClazzCount ?: 0
        val totalLessonCount = planInfo?.plan?.singerClazzIds?.size ?: 0
        tvLessonProgress.text = "已学${finLessonCount}首/共${totalLessonCount}首"
        lessonProgressText?.text = "已学${finLessonCount}首/共${totalLessonCount}首"
        val finStar = planInfo?.plan?.finStarCount ?: 0
        val totalStar = planInfo?.plan?.totalStarCount ?: 0
        tvStarProgress.text = "${finStar}/$totalStar"
        starProgressText?.text = "${finStar}/$totalStar"
        // When either count is zero, the id array from the last render is passed on unchanged.
        if (totalLessonCount > 0 && totalStar > 0) {
            if (finStar >= totalStar) {
                tvWholeStarTip.setText(R.string.plan_progress_tip_obtain_whole_star)
                wholeStarTipText?.setText(R.string.plan_progress_tip_obtain_whole_star)
                // 所有星星都-服务器领取钻石
                if (planInfo?.plan?.isReceiveDiamond == false) {
                    presenter.completePlan(resourceId)
                }
                unwholeStarLessonIds = LongArray(0)
            } else {
                // For example, with 30 of 36 stars earned, only the lessons below their own
                // maximum get the highlight.
                unwholeStarLessonIds = computeUnwholeStarInfo(planInfo?.plan?.singerClazzes).unWholeStarLessonIdArr

            }
        }

        // The adapter is updated even when planInfo is null, and the id array is set before
        // notifyDataSetChanged so that both changes appear in one redraw.
        lessonAdapter.setLessons(planInfo?.plan?.singerClazzes)
        lessonAdapter.setUnWholeStarLessonIdArr(unwholeStarLessonIds)
        lessonAdapter.notifyDataSetChanged()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
