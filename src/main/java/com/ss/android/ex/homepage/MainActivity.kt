/*
 * Hosts four tab pages in a ViewPager2 driven by a TabLayout, and records how long each tab stays
 * on screen. The start tab comes from the "tab_index" extra or a deep link segment, and a later
 * intent can switch it through onNewIntent. Tab selection and unselection callbacks, along with
 * onResume and onStop, write and report per-tab start times kept in a map. The activity also
 * attaches the floating player controller once and keeps its page and bottom margin in step with
 * the tab. It subscribes to EventBus for logout results and shows a one-time profile tip when the
 * signed-in user's profile is incomplete.
 */
package com.ss.android.ex.homepage

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.homepage.kidsong.KidSongFragment
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.base.BaseFragment
import com.tt.ellaza.Common.UserInfo
import app.account.AccountFacade
import account.result.StatusResult
import app.autodispose.ExAppContext
import app.floating.FloatingWindowManager
import app.homepage.presenter.MyPagePresenter
import app.homepage.tab.MainTabController
import app.homepage.tabhome.analytics.TabEventTracker
import app.homepage.ui.MainTipsHider
import app.homepage.ui.PrivacyLinks
import app.log.AppLogger
import app.player.PlayerController
import app.player.playlist.CurrentSongProvider
import app.prefs.CommonPrefs
import app.util.ScreenUtil
import app.util.ToastUtils
import app.util.ImmersiveUtils
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    private var homeFragment: BaseFragment? = null
    private var songFragment: BaseFragment? = null
    private var lightCourseFragment: BaseFragment? = null
    private var myFragment: BaseFragment? = null


    /**
     * Filled with keys 0 to 3 by MainFragmentAdapter's init, and the adapter returns these same
     * instances.
     */
    private val fragments = SparseArray<BaseFragment>()
    private var tabController: MainTabController? = null


    private var currentTab: Int = 0

    /**
     * Time of the last back press that showed the quit toast, in milliseconds since the epoch.
     */
    var firstTime: Long = 0
    var tipsShown: Boolean = false
    var myPagePresenter = MyPagePresenter(this)
    private var stateSaved: Boolean = false
    val currentTabPosition: Int
        get() = tabController?.currentPosition ?: 0

    /**
     * Start time of each tab position in elapsedRealtime milliseconds; reportTabDuration sets an
     * entry to null once its time has been reported.
     */
    private var tabStartTimes = HashMap<Int, Long?>()

    private fun addFloatingView() {
        // The controller view is attached only once per process-wide manager, so returning to this
        // activity does not add a second one.
        if (!(FloatingWindowManager.get().hasFloatingView())) {
            val floatingControllerView: FloatingControllerView = FloatingControllerView(ExAppContext.getContext())
            val headerHeight = resources.getDimensionPixelSize(R.dimen.common_page_header_height)
            val statusBarHeight = ScreenUtil.getStatusBarHeight()
            // Bottom margin is the tab bar background height plus 8 dp, converted to pixels; the
            // top margin sits below the header and the status bar.
            val magneticLayerDistance =
                    resources.getDimensionPixelSize(R.dimen.main_tab_layout_bg_height) + ScreenUtil.dpToPx(8F)
            FloatingWindowManager.get()
                    .attachWithMargins(floatingControllerView, headerHeight + statusBarHeight, magneticLayerDistance)
        }
    }

    private fun syncLoginState() {
        // Runs after a successful logout, and a song that is not free is stopped and cleared.
        if (!CurrentSongProvider.isCurrentSongFree()) {
            PlayerController.stopPlayback()
            CurrentSongProvider.clearCurrentSong()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        EventBus.getDefault().register(this)
        initView()
        addFloatingView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within two seconds sends the task to the background
            val secondTime = System.currentTimeMillis()
            // For example, a first press at 10000 ms against firstTime 0 shows the toast and
            // stores 10000; a press at 11500 is 1500 ms later, so the task moves to the back.
            if (secondTime - firstTime >= 2000) {
                ToastUtils.showToastGlobal(resources.getString(R.string.press_back_quit_app))
                firstTime = secondTime
            } else {
                try {
                    moveTaskToBack(false)
                } catch (e: Exception) {
                    AppLogger.e(TAG, e.message.toString())
                    // If moving the task fails, the error is logged and the default back handling
                    // runs instead.
                    return super.onKeyDown(keyCode, event)
                }
            }

            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // With no extra, or a null intent, the current tab is selected again.
        val newTab = intent?.getIntExtra("tab_index", currentTab) ?: currentTab
        tabController?.selectTab(newTab)

    }

    @Subscribe
    fun onLogoutEvent(event: StatusResult) {
        if (event.isSuccess) {
            (myFragment as MyFragment?)?.showLoggedOutState()
            syncLoginState()
        }
    }

    private fun initView() {
        currentTab = intent.getIntExtra("tab_index", 0)
        val data = intent.data
        if (data != null) {
            val buri = data.lastPathSegment
            if (buri != null){
                // The same containment match as in HomeSubActivity applies: a segment such as
                // "mineTab" is found inside the route string, and an unmatched segment keeps the
                // extra's tab.
                when {
                    "//home/songTab".contains(buri) -> {
                        currentTab = 1
                    }
                    "//home/courseTab".contains(buri) -> {
                        currentTab = 2
                    }
                    "//home/mineTab".contains(buri) -> {
                        currentTab = 3
                    }
                }
            }
        }
        vpMainContainer.adapter = MainFragmentAdapter(this)
        // A limit of 3 keeps all four fragments alive next to the shown one. Swiping is off, so
        // only the tab layout changes pages.
        vpMainContainer.offscreenPageLimit = 3
        vpMainContainer.isUserInputEnabled = false
        tabController = MainTabController(this, tabLayout)
        tabLayout.addOnTabSelectedListener(this)
        tabController?.selectTab(currentTab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!CommonPrefs.isPrivacyAgreed) {
            PrivacyLinks.showPrivacyDialog(this)
        }
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        // The current tab gets a fresh start time on resume; only tab 0 reports an entry here.
        val now = SystemClock.elapsedRealtime()
        tabStartTimes[currentTab] = now
        if (currentTab == 0) {
            TabEventTracker.reportEnterTab(getPageName(currentTab))
        }

        myPagePresenter.initData()
        // Tabs other than 0 raise the floating controller above the tab bar background.
        if (currentTab != 0) {
            FloatingWindowManager.get()
                    .view
                    ?.adjustBottomPosition(this, resources.getDimensionPixelSize(R.dimen.main_tab_layout_bg_height) + FloatingControllerView.MARGIN_HOME)
        }

        FloatingWindowManager.get()
                .view
                ?.setPage(getPageName(currentTabPosition))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    override fun onStop() {
        super.onStop()
        val index = currentTabPosition
        // A missing start time, for example after it was reported and set to null, falls back to
        // now, so the reported duration is 0.
        val startTime = tabStartTimes[index] ?: SystemClock.elapsedRealtime()
        val duration = SystemClock.elapsedRealtime() - startTime
        reportTabDuration(index, duration)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectTab(tab.position)
        // The start time is stored after selectTab has already switched the page.
        tabStartTimes[tab.position] = SystemClock.elapsedRealtime()
        TabEventTracker.reportEnterTab(getPageName(tab.position))
        if (tab.position != 0) {
            layTipsMain?.visibility = View.GONE
        }

        // Tabs 0, 2 and 3 get a light status bar, and tab 1 gets a dark one.
        ImmersiveUtils.setLightStatusBar(this, tab.position == 0 || tab.position == 2 || tab.position == 3)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Reports how long the tab that is losing focus was shown; the map entry is set to null
        // afterwards.
        val startTime = tabStartTimes[tab.position] ?: SystemClock.elapsedRealtime()
        val duration = SystemClock.elapsedRealtime() - startTime
        reportTabDuration(tab.position, duration)
    }

    private fun selectTab(index: Int) {
        // The previous route name is read before currentTab changes, so setPageInfo receives both
        // the new page and the old one.
        val prePage = getPageName()
        currentTab = index
        vpMainContainer.setCurrentItem(index, false)
        FloatingWindowManager.get()
                .view
                ?.setPage(getPageName(currentTabPosition))
        setPageInfo(getPageName(), prePage)
    }

    /**
     * Returns route-style names for page tracking, while the private overload below returns the
     * analytics names used in tab events.
     */
    override fun getPageName(): String
        {
            return when (currentTab) {
                0 -> "//home/main"
                1 -> "//home/songTab"
                2 -> "//home/courseTab"
                3 -> "//home/mineTab"
                else -> "//home/main"
            }
        }

    override fun shouldTrackPage(): Boolean {
        return true
    }
    private fun getPageName(pageType: Int): String {
        return when (pageType) {
            0 -> "home_page"
            1 -> "song_school"
            2 -> "light_class"
            3 -> "my_page"
            else -> "home_page"
        }
    }
    private fun reportTabDuration(index: Int, duration: Long) {
        TabEventTracker.reportStayTime(getPageName(index), duration)
        // Setting the entry to null means a later report for the same tab without a new start time
        // measures 0.
        tabStartTimes[index] = null
    }

    fun showTipsIfNeeded(info: UserInfo?) {
        if (AccountFacade.isLogin && info != null) {
            if (CommonPrefs.isUserInfoTipShowed) {
                return
            }

            // The profile counts as complete when the English level is non-zero, sex is 1 or 2 and
            // the birthday is positive; a complete profile never gets the tip.
            if (info.englishLevel != 0 && (info.sex == 1 || info.sex == 2) && info.birthday > 0) {
                return
            }
            if (!tipsShown) {
                layTipsMain?.visibility = View.VISIBLE
                tipsShown = true
                // The tip is hidden again after 3000 ms, and the stored flag stops it from showing
                // on later launches.
                layTipsMain?.postDelayed(MainTipsHider(this), 3000)
                CommonPrefs.setUserInfoTipShown()
            }
        }
    }

    fun onUserInfoUpdated(info: UserInfo?) {
        (myFragment as MyFragment?)?.bindUserInfo(info)
        showTipsIfNeeded(info)
    }


    companion object {}

    private inner class MainFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(
            fragmentActivity) {

        /**
         * Creates the four page fragments once, stores them in the activity's fields for later
         * casts such as MyFragment, and registers them by tab position.
         */
        init {
            homeFragment = HomeFragment()
            songFragment = KidSongFragment()
            lightCourseFragment = LightCourseListFragment()
            myFragment = MyFragment()
            fragments.put(0, homeFragment)
            fragments.put(1, songFragment)
            fragments.put(2, lightCourseFragment)
            fragments.put(3, myFragment)
        }

        override fun getItemCount(): Int {
            return fragments.size()
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance rather than a new fragment, so the page shown at each
            // position is the same object the activity refers to.
            return fragments.get(position)
        }

    }
}
