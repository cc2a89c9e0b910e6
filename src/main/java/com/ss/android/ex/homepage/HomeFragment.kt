/*
 * Shows the home tab as an Epoxy list built from the MvRx state of HomePageViewModule. On each
 * state change the controller stops the refresh animation, switches between the list and the error
 * layout, and turns each dataList item into a model chosen by its type, ending with a footer.
 * Scrolling feeds updateTitleAlpha, which fades the title bar in over the first title height of
 * scroll. onVisible and onHidden move the floating window and change the list's bottom padding
 * depending on whether the lead login view is shown.
 */
package com.ss.android.ex.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import app.util.NotchScreenUtils
import app.util.ScreenUtil
import app.floating.FloatingWindowManager
import app.ui.loadmore.LoadMoreView
import ex.ui.mvrx.simpleController
import app.homepage.ui.HomeAdDialog
import app.homepage.ui.HomeLoadingListener
import app.homepage.ui.HomePagePrefs
import app.homepage.ui.HomeStateRefreshListener
import app.homepage.tabhome.analytics.TabEventTracker
import app.homepage.epoxy.models.TabHomeBannerModel
import app.homepage.epoxy.models.TabHomeKingKongModel
import app.homepage.epoxy.models.TabHomeLightCourseModel
import app.homepage.epoxy.models.TabHomeLightCourseVerticalModel
import app.homepage.epoxy.models.TabHomeRealTimeLightCourseModel
import app.homepage.epoxy.models.TabHomeSingDanceModel
import app.homepage.epoxy.models.TabHomeSongAlbumModel
import app.homepage.epoxy.models.TabHomeVideoAlbumModel
import app.view.extensions.gone
import app.view.extensions.visible
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.homepage.viewmodule.HomePageViewModule
import com.ss.android.ex.ui.irecyclerview.ExSmartRefreshHeaderView
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.tt.ellaza.HomePageCommon
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseEpoxyFragment(R.layout.fragment_home) {

    // Height of layTitle, read again on every scroll event; it stays 0 until the title is laid
    // out, which holds the fade at 0.
    private var titleHeight = 0
    // Sum of all vertical scroll deltas since the listener was added, used as the distance of the
    // list from its top.
    private var scrollOffset = 0

    // Scoped to this fragment; its state drives createEpoxyController, and refresh asks it to
    // reload.
    private val homePageViewModule: HomePageViewModule by fragmentViewModel()

    // Fades the title bar and its shadow in while the list scrolls down.
    private fun updateTitleAlpha(dy: Int) {
        scrollOffset += dy
        titleHeight = layTitle?.height ?: 0
        if (scrollOffset > 0 && titleHeight > 0) {
            // Alpha grows in step with the scroll: with a 100 px title, 40 px of scroll gives 0.4,
            // while 150 px gives 1.5, which the else branch clamps to 1.
            val alpha = scrollOffset / titleHeight.toFloat()
            if (alpha <= 1) {
                layTitle?.alpha = alpha
                vTitleShadow?.alpha = alpha
            } else {
                layTitle?.alpha = 1f
                vTitleShadow?.alpha = 1f
            }
        } else {
            // Covers a zero or negative offset and a title not yet measured, so the bar is fully
            // transparent at the top.
            layTitle?.alpha = 0f
            vTitleShadow?.alpha = 0f
        }
    }

    // Shows the ad dialog only when the saved show date differs from today.
    private fun showAdView(banner: HomePageCommon.HPBanner) {
        val activity = activity ?: return
        if (DateUtils.today() != HomePagePrefs.getHomeAdShowDate() && !banner.coverImgInfo?.url.isNullOrEmpty()) {
            // The dialog is posted rather than shown at once, because this runs while the
            // controller is building models.
            postAction {
                HomeAdDialog(activity, banner).show()
            }
            // The date is saved at once, not on dismiss, so later model builds on the same day
            // find it equal to today and skip the dialog.
            HomePagePrefs.saveHomeAdShowDate()
            TabEventTracker.reportPromotionCardShow()
        }
    }

    // Runs again on every state change of the view model, so each step here must be safe to
    // repeat.
    override fun createEpoxyController() = simpleController(homePageViewModule) { state ->
        if (state.request !is Loading) {
            // Stops the refresh animation for both Success and Fail, passing whether the request
            // succeeded.
            getRefreshLayout()?.finishRefresh(state.request is Success)
        }
        // The error layout replaces the list only when a failure leaves nothing to show; a failed
        // refresh that still has data keeps the old list.
        if (state.request is Fail && state.dataList.isEmpty()) {
            postAction {
                getRefreshLayout()?.gone()
                getErrorLayout()?.visible()
            }
            return@simpleController
        } else if (state.dataList.isNotEmpty()) {
            postAction {
                getRefreshLayout()?.visible()
                getErrorLayout()?.gone()
            }
        }
        // This also covers a first load still pending, which adds no models, not even the footer.
        if (state.dataList.isEmpty()) return@simpleController
        // A type not matched below adds nothing; each matched type gets a fixed model id, and
        // item.data is cast to the struct that model expects.
        state.dataList.forEach { item ->
            when (item.type) {
                0 -> {
                    TabHomeBannerModel().id(0)
                        .banners(item.data as List<HomePageCommon.HPBanner>)
                        .addTo(this)
                }
                1 -> {
                    TabHomeKingKongModel().id(1)
                        .data(item.data as List<HomePageCommon.HPNormalConfigStruct>)
                        .addTo(this)
                }
                9 -> {
                    TabHomeRealTimeLightCourseModel().setItemId(9)
                        .setCourse(item.data as HomePageCommon.HPRealtimeLightCourseStruct)
                        .setDisposable(autoDisposable)
                        .addTo(this)
                }
                5 -> {
                    TabHomeVideoAlbumModel().id(5)
                        .album(item.data as HomePageCommon.HPAlbumStruct)
                        .addTo(this)
                }
                // The sing and dance model gets the title height, the current state and a refresh
                // listener tied to this fragment and controller.
                8 -> {
                    TabHomeSingDanceModel().id(8)
                        .singDance(item.data as HomePageCommon.HpSingDanceV2)
                        .titleHeight(layTitle.height)
                        .refreshListener(HomeStateRefreshListener(this@HomeFragment, this, state))
                        .lifecycleOwner(this@HomeFragment)
                        .addTo(this)
                }
                10 -> {
                    TabHomeLightCourseVerticalModel().setItemId(10)
                        .setCourse(item.data as HomePageCommon.HPLightCourseTopicStruct)
                        .addTo(this)
                }
                11 -> {
                    TabHomeLightCourseModel().id(11)
                        .course(item.data as HomePageCommon.HPLightCourseTopicStruct)
                        .addTo(this)
                }
                6 -> {
                    TabHomeSongAlbumModel().withId(6)
                        .setAlbumStruct(item.data as HomePageCommon.HPAlbumStruct)
                        .addTo(this)
                }
                // Type 12 adds no model; on a successful request it only triggers the once-a-day
                // ad dialog.
                12 -> {
                    if (state.request is Success) {
                        showAdView(item.data as HomePageCommon.HPBanner)
                    }
                }
            }
        }
        // Footer with load more turned off; its height is the common bottom margin minus 10 dp,
        // which leaves room at the end of the list.
        LoadMoreView().id("footer")
            .withHeight(resources.getDimensionPixelOffset(R.dimen.mini_player_page_common_margin_bottom) - ScreenUtil.dpToPx(10f))
            .withLoadMore(false).addTo(this)
    }

    // Sets up the list once the views exist: title fading on scroll, Epoxy visibility tracking for
    // the models and the refresh header's status listener.
    fun initView() {
        NotchScreenUtils.adjustViewForNotch(layTitle)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only dy is used; horizontal scrolling does not change the title.
                updateTitleAlpha(dy)
            }
        })
        // Lets Epoxy pass visibility changes of the list items to their models.
        EpoxyVisibilityTracker().attach(recyclerView)

        (getRefreshLayout()?.refreshHeader as? ExSmartRefreshHeaderView)?.setOnRefreshStatusListener(HomeLoadingListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView uses the synthetic view references, so it must run after the view has been
        // created.
        initView()
    }

    // Moves the floating view back above the tab bar once the lead login view is not shown.
    private val hideLeadLoginViewAdjust = {
        FloatingWindowManager.get().view?.adjustBottomPosition(
            activity,
            resources.getDimensionPixelSize(R.dimen.main_tab_layout_bg_height) + FloatingControllerView.MARGIN_HOME
        )
    }

    override fun onVisible() {
        // When the lead login view shows, the floating window is raised by its height on top of
        // the tab bar and margin. The list gets the same bottom padding so its last items stay
        // clear of it.
        if (leadLoginView.showIfShouldShow()) {
            FloatingWindowManager.get().view?.adjustBottomPosition(
                activity,
                resources.getDimensionPixelSize(R.dimen.main_tab_layout_bg_height) + resources.getDimensionPixelSize(
                    R.dimen.lead_login_view_height
                ) + FloatingControllerView.MARGIN_HOME
            )
            recyclerView.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.lead_login_view_height)
            )
            // When the view goes, the padding is reset only while the fragment is visible, but the
            // floating window is always moved back down.
            leadLoginView.setOnViewGone {
                if (isVisible) {
                    recyclerView.setPadding(0, 0, 0, 0)
                }
                hideLeadLoginViewAdjust.invoke()
            }
        } else {
            // Both resets run on every onVisible, which clears padding and position left over from
            // an earlier showing.
            recyclerView.setPadding(0, 0, 0, 0)
            hideLeadLoginViewAdjust.invoke()
        }
    }

    override fun onHidden() {
        // Leaving the tab always returns the floating window to its position without the lead
        // login view.
        hideLeadLoginViewAdjust.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Hands reloading to the view model; the result comes back as a new state in
        // createEpoxyController.
        homePageViewModule.refresh()
    }

}
