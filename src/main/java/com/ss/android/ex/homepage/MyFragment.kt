/*
 * Renders the "my" tab: a header that switches between logged-out and logged-in layouts, reward
 * counters, growth statistics and a list of entries that route to other screens. onCreateView
 * inflates the layout once and hands back the same root on later calls, and onViewCreated wires
 * every click through initView before posting a MyFragmentUserRefresher to the view. bindUserInfo
 * stores the user and an age in months in fields, and openModifyInfo and the parent-guide click
 * read them later. The presenter is refreshed on each visible resume, and updateRewardCounts fills
 * the three counters from a reward list.
 */
package com.ss.android.ex.homepage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import router.Router
import app.sdk.StringUtils
import app.account.AccountFacade
import app.homepage.presenter.RewardBalancePresenter
import app.homepage.tabhome.model.TabHomeStats
import app.homepage.tabhome.analytics.TabEventTracker
import app.homepage.ui.MyFragmentUserRefresher
import app.network.adapter.LoginProvider
import app.util.DateUtils
import app.util.ToastUtils
import app.util.ScreenUtil
import app.image.loadImageFromNetwork
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.base.BaseFragment
import com.ss.android.ex.ui.widget.CircleImageView
import com.ss.android.ex.ui.widget.SettingsItemLayout
import com.tt.ellaza.Common.StudyReward
import com.tt.ellaza.Common.UserInfo
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.util.Date
import service.lookup.resolveService
import kotlin.math.max

/**
 * A single onClick implementation serves every control registered in initView and tells them apart
 * by view id.
 */
class MyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Kept across view destruction, so the same inflated tree and its listeners are reused each
     * time the view is recreated.
     */
    private var rootView: View? = null
    /**
     * The last user bound while logged in; showLoggedOutState sets it back to null, and
     * openModifyInfo does nothing while it is null.
     */
    private var userInfo: UserInfo? = null
    /**
     * Built with this fragment at construction and refreshed on every onVisibleResumed.
     */
    private val presenter = RewardBalancePresenter(this)

    /**
     * Age in months used for the parent-guide bucket; it stays 3 (bucket 1) until bindUserInfo
     * runs while logged in, which writes 0 when no birthday is set.
     */
    private var age: Int = 3
    /**
     * Once true, bindUserInfo never shows the tips banner again for this fragment instance,
     * however often it is called.
     */
    private var tipsShown: Boolean = false

    /**
     * Sums amounts per reward type (1 coins, 2 stars, 3 diamonds) and ignores other types; a null
     * list shows all zeros. Example: [(1,5),(1,3),(3,2)] gives coins 8, stars 0, diamonds 2.
     */
    fun updateRewardCounts(rewards: List<StudyReward>?) {
        var coinCount = 0
        var starCount = 0
        var diamondCount = 0
        rewards?.forEach { reward ->
            when (reward.rewardType.toInt()) {
                1 -> coinCount += reward.amount
                2 -> starCount += reward.amount
                3 -> diamondCount += reward.amount
            }
        }
        // Each safe call makes the update a no-op when the fragment has no view.
        view?.findViewById<TextView>(R.id.tvGoldCoinCount)?.text = coinCount.toString()
        view?.findViewById<TextView>(R.id.tvStarCount)?.text = starCount.toString()
        view?.findViewById<TextView>(R.id.tvDiamondCount)?.text = diamondCount.toString()
    }

    /**
     * The cast throws if the fragment is detached or hosted by an activity that is not a
     * BaseActivity.
     */
    fun getBaseActivity(): BaseActivity {
        return activity as BaseActivity
    }

    /**
     * Opens the profile editor with the bound UserInfo under "user_info", but only when a user is
     * bound and the account is logged in.
     */
    fun openModifyInfo() {
        var info = userInfo
        if (info == null || !AccountFacade.isLogin) {
            return
        }
        var builder = Router.buildRoute(getBaseActivity(), "//mine/modifyInfo")
        builder.withParam("user_info", info)
        builder.buildIntent()?.let {
            // Assignment replaces any flags the builder set, leaving only NEW_TASK.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(it)
        }
    }

    /**
     * Clearing userInfo here makes openModifyInfo a no-op until a user is bound again.
     */
    fun showLoggedOutState() {
        userInfo = null
        view?.findViewById<CircleImageView>(R.id.ivAvatar)?.setImageResource(R.drawable.default_avatar_my)
        view?.findViewById<TextView>(R.id.tvNickName)?.setText(R.string.not_login)
        view?.findViewById<TextView>(R.id.tvAge)?.setVisibility(View.GONE)
        
        // Logged out, the avatar sits 70dp from the top, against 64dp in bindUserInfo.
        var params = view?.findViewById<RelativeLayout>(R.id.rlAvatar)?.layoutParams as ViewGroup.MarginLayoutParams?
        params?.topMargin = ScreenUtil.dpToPx(70F)

        view?.findViewById<LinearLayout>(R.id.layAward)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.layMyGrowthHarvest)?.setVisibility(View.GONE)
        view?.findViewById<RelativeLayout>(R.id.layMyHeaderLogin)?.setVisibility(View.GONE)
        view?.findViewById<View>(R.id.layMyHeaderLogout)?.setVisibility(View.VISIBLE)
        // An empty tip clears the create-password hint that bindUserInfo may have set.
        view?.findViewById<SettingsItemLayout>(R.id.itemSetting)?.setTitleTip("")
    }

    /**
     * Login state is checked before the argument, so a user passed while logged out is discarded.
     * Logged in with a null user, the default nickname is shown, age becomes 0 and the logged-in
     * header still appears.
     */
    fun bindUserInfo(user: UserInfo?) {
        if (!AccountFacade.isLogin) {
            showLoggedOutState()
        } else {
            userInfo = user
            userInfo?.let { info ->
                if (TextUtils.isEmpty(info.avatarUri)) {
                    // Without an avatar URI, the default image is picked by sex: 1 boy, 2 girl,
                    // anything else the generic avatar.
                    if (info.sex == 1) {
                        view?.findViewById<CircleImageView>(R.id.ivAvatar)?.setImageResource(R.drawable.default_avatar_boy)
                    } else if (info.sex == 2) {
                        view?.findViewById<CircleImageView>(R.id.ivAvatar)?.setImageResource(R.drawable.default_avatar_girl)
                    } else {
                        view?.findViewById<CircleImageView>(R.id.ivAvatar)?.setImageResource(R.drawable.default_avatar_my)
                    }
                } else {
                    view?.findViewById<CircleImageView>(R.id.ivAvatar)?.let {
                        // The URI's tilde suffix is stripped before loading, with a transparent
                        // placeholder until the image arrives.
                        it.loadImageFromNetwork(StringUtils.removeTildeSuffix(info.avatarUri), placeholder = R.drawable.background_transparent)
                    }
                }
            }

            if (TextUtils.isEmpty(userInfo?.enName)) {
                view?.findViewById<TextView>(R.id.tvNickName)?.text = getString(R.string.nickname_default)
            } else {
                // The elvis fallback only matters if enName changes between the check and this
                // read.
                view?.findViewById<TextView>(R.id.tvNickName)?.text = userInfo?.enName ?: getString(R.string.nickname_default)
            }

            // Age in months, at least one month once a birthday is set
            var age = 0
            // Example: a birthday whose month count is 0 stores 1; no birthday leaves 0. This
            // local shadows the field until the assignment below.
            userInfo?.let {
                if (it.birthday > 0) {
                    age = DateUtils.getAgeInMonths(Date(it.birthday))
                    age = max(age, 1)
                }
            }

            // Stored for the parent-guide click; a fresh bind with no birthday resets it from the
            // default 3 to 0.
            this.age = age

            userInfo?.let { info ->
                if (info.birthday > 0) {
                    // Month count is taken again for display. For example, 27 months gives year 2
                    // and month 3, shown as 2, the age label, 3 and the month label; under 1 month
                    // shows the literal one-month text.
                    var months = DateUtils.getAgeInMonths(Date(info.birthday))
                    if (months < 1) {
                        view?.findViewById<TextView>(R.id.tvAge)?.text = "1个月"
                    } else if (months < 12) {
                        view?.findViewById<TextView>(R.id.tvAge)?.text = months.toString() + "个" + getString(R.string.date_picker_label_month)
                    } else {
                        var year: Int = months / 12
                        var month: Int = months % 12
                        view?.findViewById<TextView>(R.id.tvAge)?.text = year.toString() + getString(R.string.date_picker_label_age) + month.toString() + "个" + getString(R.string.date_picker_label_month)
                    }
                    view?.findViewById<TextView>(R.id.tvAge)?.setVisibility(View.VISIBLE)
                } else {
                    view?.findViewById<TextView>(R.id.tvAge)?.setVisibility(View.GONE)
                }

                // Show the tips banner once while the profile is incomplete
                 var infoCompleted = info.englishLevel != 0 && (info.sex == 1 || info.sex == 2) && info.birthday > 0

                // Complete means a nonzero englishLevel, sex 1 or 2 and a birthday set. Setting
                // tipsShown right after showing keeps later binds from showing the banner again.
                if (!infoCompleted && !tipsShown) {
                    view?.findViewById<RelativeLayout>(R.id.layTips)?.setVisibility(View.VISIBLE)
                    tipsShown = true
                }
            }

            // The cast assumes the parent layout gives rlAvatar MarginLayoutParams.
            var params = view?.findViewById<RelativeLayout>(R.id.rlAvatar)?.layoutParams
            if (params != null) {
                (params as ViewGroup.MarginLayoutParams).topMargin = ScreenUtil.dpToPx(64F)
            }

            view?.findViewById<LinearLayout>(R.id.layAward)?.setVisibility(View.VISIBLE)
            view?.findViewById<View>(R.id.layMyGrowthHarvest)?.setVisibility(View.VISIBLE)
            // Study time is shown in whole minutes by integer division; 150 seconds gives 2.
            view?.findViewById<TextView>(R.id.tvContent1)?.text = resources.getString(R.string.my_growth_harvest_desc1, TabHomeStats.contentCount)
            view?.findViewById<TextView>(R.id.tvContent2)?.text = resources.getString(R.string.my_growth_harvest_desc2, TabHomeStats.studySeconds / 60)

            // An invalid session puts the create-password hint on the settings entry; a valid one
            // clears it.
            if (!AccountFacade.isSessionValid) {
                var str1Part1 = getString(R.string.create_password)
                view?.findViewById<SettingsItemLayout>(R.id.itemSetting)?.setTitleTip(str1Part1)
            } else {
                view?.findViewById<SettingsItemLayout>(R.id.itemSetting)?.setTitleTip("")
            }

            // Swapping the headers last mirrors showLoggedOutState, so exactly one header is
            // visible after either call.
            view?.findViewById<View>(R.id.layMyHeaderLogout)?.setVisibility(View.GONE)
            view?.findViewById<RelativeLayout>(R.id.layMyHeaderLogin)?.setVisibility(View.VISIBLE)
            
        }
    }

    /**
     * Registers this fragment as the listener for each clickable control and adds over-scroll to
     * the content scroll view; it must run after the view exists, since each lookup is skipped
     * otherwise.
     */
    @SuppressLint("SetTextI18n")
    fun initView() {
        view?.findViewById<TextView>(R.id.btnLogin)?.setOnClickListener(this)
        view?.findViewById<RelativeLayout>(R.id.rlAvatar)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.layMyGrowthHarvest)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemCollection)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemMyOrders)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemMyWorks)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemRecent)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemParentGuide)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemFeedback)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemAbout)?.setOnClickListener(this)
        view?.findViewById<SettingsItemLayout>(R.id.itemSetting)?.setOnClickListener(this)
        view?.findViewById<ImageView>(R.id.tvEnterMineCenter)?.setOnClickListener(this)
        view?.findViewById<ScrollView>(R.id.svContent)?.let { OverScrollDecoratorHelper.setUpOverScroll(it) }
    }

    /**
     * Each time the fragment becomes visible, a hide of the tips banner is scheduled 3000 ms
     * later; a banner shown by bindUserInfo after that delay fires stays up until the next
     * onVisible.
     */
    override fun onVisible() {
        super.onVisible()
        // Hide the tips banner after three seconds
        this.postDelayedAction(3000L) {
            view?.findViewById<RelativeLayout>(R.id.layTips)?.setVisibility(View.GONE)
        }
    }

    /**
     * Reloads rewards through the presenter on every resume and, when logged in, rewrites the two
     * growth lines so they track TabHomeStats without a full rebind.
     */
    override fun onVisibleResumed() {
        presenter.refresh()
        if (AccountFacade.isLogin) {
            view?.findViewById<TextView>(R.id.tvContent1)?.text = resources.getString(R.string.my_growth_harvest_desc1, TabHomeStats.contentCount)
            view?.findViewById<TextView>(R.id.tvContent2)?.text = resources.getString(R.string.my_growth_harvest_desc2, TabHomeStats.studySeconds / 60)
        }
    }

    /**
     * Entries gated on login open the login flow with fromPosition "mine" when logged out; any id
     * not matched below shows the in-development toast.
     */
    override fun onClick(v: View?) {
        v?.let { view ->
            if (view.id == R.id.btnLogin) {
               LoginApi::class.resolveService()?.let { loginApi ->
                   loginApi.launchLogin(getBaseActivity(), fromPosition = "mine")
               }
            } else if (view.id == R.id.tvEnterMineCenter || view.id == R.id.rlAvatar) {
                // Both the avatar area and the enter arrow lead to profile editing when logged in.
                if (AccountFacade.isLogin) {
                    openModifyInfo()
                } else {
                    LoginApi::class.resolveService()?.let { loginApi ->
                        loginApi.launchLogin(getBaseActivity(), fromPosition = "mine")
                    }
                }
            } else if (view.id == R.id.layMyGrowthHarvest) {
                Router.buildRoute(getBaseActivity(), "//mine/lanreRen").open()
            } else if (view.id == R.id.itemCollection) {
                if (AccountFacade.isLogin) {
                    Router.buildRoute(getBaseActivity(), "//mine/favorite").open()
                } else {
                    LoginApi::class.resolveService()?.let { loginApi ->
                        loginApi.launchLogin(getBaseActivity(), fromPosition = "mine")
                    }
                }
                // The click is reported whether it opened favorites or the login flow.
                TabEventTracker.reportClickMyPage("my_collection")
            } else if (view.id == R.id.itemMyOrders) {
                if (AccountFacade.isLogin) {
                    Router.buildRoute(getBaseActivity(), "//mine/orderList").open()
                } else {
                    LoginApi::class.resolveService()?.let { loginApi ->
                        loginApi.launchLogin(getBaseActivity(), fromPosition = "mine")
                    }
                }
            } else if (view.id == R.id.itemMyWorks) {
                if (AccountFacade.isLogin) {
                    Router.buildRoute(getBaseActivity(), "//mine/works").open()
                } else {
                    LoginApi::class.resolveService()?.let { loginApi ->
                        loginApi.launchLogin(getBaseActivity(), fromPosition = "mine")
                    }
                }
                TabEventTracker.reportClickMyPage("all_work")
            } else if (view.id == R.id.itemRecent) {
                Router.buildRoute(getBaseActivity(), "//mine/recent").open()
                TabEventTracker.reportClickMyPage("recent_play")
            } else if (view.id == R.id.itemParentGuide) {
                // Guide content bucket by age in months
                var age = this.age
                // Buckets: 0 or less gives 0, 1 to 30 gives 1, 31 to 48 gives 2, above 48 gives 3.
                // For example, 36 months gives type 2.
                var type: Int = if (age <= 0) {
                    0
                } else if (age <= 30) {
                    1
                } else if (age <= 48) {
                    2
                } else {
                    3
                }

                var page = "parents_guide"
                // This route uses context rather than getBaseActivity, and passes the age number
                // both as the title string and as the "age" int.
                var builder = Router.buildRoute(context, "//mine/parentGuide")
                // The guide URL is the base URL from LoginProvider plus the guide path and the
                // bucket as its type query parameter.
                builder.withString("url", LoginProvider.getBaseUrl() + "/singer/guide?type=" + type)
                builder.withBoolean("need_back_icon", true)
                builder.withString("title", age.toString())
                builder.withInt("age", age)
                builder.open()
                TabEventTracker.reportClickMyPage(page)
            } else if (view.id == R.id.itemFeedback) {
                Router.buildRoute(getBaseActivity(), "//mine/feedback").open()
                TabEventTracker.reportClickMyPage("advice_feedback")
            } else if (view.id == R.id.itemAbout) {
                Router.buildRoute(getBaseActivity(), "//mine/about").open()
            } else if (view.id == R.id.itemSetting) {
                Router.buildRoute(getBaseActivity(), "//settings/settings").open()
            } else {
                ToastUtils.showToastResourceGlobal(R.string.function_developing)
            }
        }
    }

    /**
     * Inflates only on the first call; later calls return the cached root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my, container, false)
        } else {
            // A view can have only one parent, and adding a view that still has one throws, so the
            // cached root is detached from its previous container first.
            if (rootView!!.getParent() != null) {
                (rootView!!.getParent() as ViewGroup?)!!.removeView(rootView)
            }
        }
        return rootView
    }

    /**
     * Listeners are wired before the refresher is posted, and posting defers the refresher until
     * the view's message queue runs it after attachment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        view.post(MyFragmentUserRefresher(this))
    }

    /**
     * Only calls super; rootView is kept so the next onCreateView reuses it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
