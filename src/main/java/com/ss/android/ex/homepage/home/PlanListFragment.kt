/*
 * Shows a paged list of recommended plans, each card naming a plan and previewing up to three of
 * its lessons. A lazily created CardListPresenter supplies the items and is told to refresh once
 * the view exists. Each refresh may first insert an intro banner header, depending on a saved
 * preference, before the base class takes the new items. Binding reads each item's info as a plan
 * struct, and tapping a card opens the plan detail route with the plan's resource id.
 */
package com.ss.android.ex.homepage.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import router.Router
import app.util.ScreenUtil.dpToPx
import app.image.loadImageFromNetwork
import ui.base.page.ListPresenter
import app.util.ScreenUtil.setViewHeight
import app.homepage.ui.HomePagePrefs
import com.ss.android.ex.homepage.R
import app.homepage.home.listener.PlanHeaderCloseListener
import app.homepage.home.listener.PlanListClickListener
import app.homepage.tabhome.model.TabHomeInfoElement
import app.homepage.presenter.CardListPresenter
import com.ss.android.ex.ui.base.BaseListFragment
import com.ss.android.ex.ui.list.ExListItemViewHolder
import com.ss.android.ex.ui.recyclerview.SpacingDecoration
import com.tt.ellaza.Common

class PlanListFragment : BaseListFragment<TabHomeInfoElement>() {

    private var headerView: View? = null
    private var presenter: CardListPresenter? = null

    override fun getItemLayoutId(): Int = R.layout.item_recom_plan

    /**
     * The footer is inflated against the footer container without attaching, so it picks up that
     * container's layout params, then gets a fixed 40dp height before being added.
     */
    override fun onRefreshLayoutInit() {
        val footerView = LayoutInflater.from(context).inflate(
            R.layout.layout_common_list_footer,
            getExRefreshLayout().footerContainer, false
        )
        setViewHeight(footerView, dpToPx(40f))
        getExRefreshLayout().addFooterView(footerView)
    }

    /**
     * While the preference says the intro has not been shown, each refresh removes any earlier
     * header and then inflates and binds a fresh one. This leaves the field pointing only at the
     * latest header. The base refresh always runs afterwards, whether or not a header was added.
     */
    override fun refreshItems(list: List<TabHomeInfoElement>, errorType: Int) {
        if (!HomePagePrefs.isPlanIntroShown()) {
            headerView?.let {
                removeHeaderView(it)
            }
            headerView = LayoutInflater.from(context).inflate(
                R.layout.layout_plan_lesson_list_introduction,
                getExRefreshLayout().headerContainer, false
            )
            headerView?.let {
                addHeaderView(it)
                bindIntroBanner(it)
            }
        }
        super.refreshItems(list, errorType)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpacingDecoration(0, dpToPx(-16f), 0, 0)

    }

    /**
     * The presenter is built on first request and reused afterwards; onViewCreated is the first
     * caller, so the presenter exists before any refresh.
     */
    override fun getPresenter(): ListPresenter<TabHomeInfoElement> {
        if (presenter == null) {
            presenter = CardListPresenter(
                view = this,
                autoDisposable = this.autoDisposable,
                cardType = 4
            )
        }
        return presenter as CardListPresenter
    }

    /**
     * Fills the banner text and gives the close button a listener that holds both this fragment
     * and the header it belongs to.
     */
    @SuppressLint("CI_ByteDanceKotlinRules_Not_Allow_findViewById_Invoked_In_UI")
    fun bindIntroBanner(headerView: View) {
        val tvIntro = headerView.findViewById<TextView>(R.id.tvIntro)
        val tvCLose = headerView.findViewById<TextView>(R.id.tvClose)
        tvIntro.setText(R.string.plan_list_banner_desc)
        tvCLose.setOnClickListener(PlanHeaderCloseListener(this, headerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter().refresh()
    }

    /**
     * The empty-state button gets a listener built with this fragment.
     */
    override fun onEmptyViewBound(tvEmptyText: TextView, tvEmptyButton: TextView) {
        tvEmptyText.setText(R.string.plan_list_no_data)
        tvEmptyButton.setText(R.string.click_fresh)
        tvEmptyButton.setOnClickListener(PlanListClickListener(this))
    }

    /**
     * The cast throws ClassCastException if info is not a SingerPlanStruct. The route opens only
     * when both the resource id and the context are non-null, and it passes the id plus an entry
     * source of "plan_list".
     */
    override fun onItemClick(item: TabHomeInfoElement, position: Int, itemView: View) {
        val singerPlanStruct = item.info as Common.SingerPlanStruct
        val planId = singerPlanStruct.commonParam?.resourceId
        planId?.let {
            context?.let { ctx ->
                val route = Router.buildRoute(ctx, "//plan/detail")
                route.putLong("resource_id", planId)
                route.putString("enter_from", "plan_list")
                route.open()
            }

        }
    }

    override fun onBindItem(
        holder: ExListItemViewHolder,
        item: TabHomeInfoElement,
        position: Int
    ) {
        val structSingerPlan = (item.info as Common.SingerPlanStruct)
        val singerPlanStruct = (item.info as Common.SingerPlanStruct)

        val tvPlanName = holder.findCachedView<TextView>(R.id.tvPlanName)
        tvPlanName.text = singerPlanStruct.commonParam?.name
        val tvPlanEnName = holder.findCachedView<TextView>(R.id.tvPlanEnName)
        tvPlanEnName.text = singerPlanStruct.commonParam?.englishName
        val tvPlanDesc = holder.findCachedView<TextView>(R.id.tvPlanDesc)
        tvPlanDesc.text = singerPlanStruct.plan?.briefDescription

        // Each card has three fixed lesson slots, matched by index across these three parallel
        // lists.
        val layoutLessonList = listOf<View>(
            holder.findCachedView(R.id.layLesson1),
            holder.findCachedView(R.id.layLesson2),
            holder.findCachedView(R.id.layLesson3)
        )
        val lessonCoverList = listOf<ImageView>(
            holder.findCachedView(R.id.ivLesson1Cover),
            holder.findCachedView(R.id.ivLesson2Cover),
            holder.findCachedView(R.id.ivLesson3Cover)
        )
        val lessonNameList = listOf<TextView>(
            holder.findCachedView(R.id.tvLesson1EnName),
            holder.findCachedView(R.id.tvLesson2EnName),
            holder.findCachedView(R.id.tvLesson3EnName)
        )

        // A missing plan or lesson list counts as zero, which makes every slot invisible.
        val singerClazzesSize = structSingerPlan.plan?.singerClazzes?.size ?: 0

        // With two lessons, slots 0 and 1 show their cover and English name, while slot 2 becomes
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        layoutLessonList.forEachIndexed { index, lesson ->
            if (index < singerClazzesSize) {
                lesson.visibility = View.VISIBLE
                // The !! relies on the earlier size check, since a non-zero size means the list
                // was non-null when it was measured; a null lesson entry gives a null url and a
                // null name.
                lessonCoverList[index].loadImageFromNetwork(
                    url = structSingerPlan.plan?.singerClazzes!![index]?.singerClazz?.coverImgInfo?.url,
                )
                lessonNameList[index].text =
                    structSingerPlan.plan?.singerClazzes!![index]?.commonParam?.englishName
            } else {
                lesson.visibility = View.INVISIBLE
            }
        }


    }

    override fun getLayoutType(): Int {
        return 1
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
