/*
 * Shows a light course's detail page: a header with name, description, play count, price and tags,
 * over a two-page pager holding an intro fragment and an audio or video section list. onPostCreate
 * wires the title bars, scrolling and buttons and creates the presenter, and each onResume asks it
 * to load the course whose id came from the intent. Results arrive through the LightCourseInfoView
 * callbacks showCourseInfo and showMessage. The pager is built lazily on the first showCourseInfo,
 * because the section fragment type depends on lightCourseType from the loaded data. Later calls
 * refresh only the texts, button visibility and fragment data.
 */
package com.ss.android.ex.album.light

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.account.AccountFacade
import app.analytics.CountFormatter
import app.analytics.ClickEventReporter
import app.analytics.LightClassEventReporter
import app.course.detail.LightCourseBackClickListener
import app.course.detail.CloseClickListener
import app.course.detail.CourseTabAdapter
import app.course.detail.FinishRunnable
import app.course.detail.LightCourseDismissListener
import app.course.detail.LightCourseInfoPresenter
import app.course.detail.PayTipDialog
import app.course.detail.RetryClickListener
import app.course.detail.SectionPlayAllClickListener
import app.course.detail.TitleScrollListener
import app.image.loadImageFromNetwork
import app.sdk.StringUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import app.view.extensions.throttleClick
import com.ss.android.ex.album.R
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.ui.base.BaseActivity
import com.ss.android.ex.ui.widget.ColorFlipPagerTitleView
import com.tt.ellaza.Common.Lesson
import com.tt.ellaza.Common.LightCourseInfoStruct
import router.Router
import service.lookup.resolveService
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_light_course.*
import kotlinx.android.synthetic.main.activity_light_course.view.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LightCourseActivity : BaseActivity(), LightCourseInfoPresenter.LightCourseInfoView {

    companion object {

        fun launch(activity: Activity) {
            // Does not start this activity itself; it shows PayTipDialog with a dismiss listener
            // bound to the given activity.
            PayTipDialog.show(activity, LightCourseDismissListener(activity))
        }
    }

    /**
     * Stays null until the pager is built; showCourseInfo checks it so the pager and fragments are
     * created only once per instance.
     */
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Set to the intro page in initFragments and updated on page selection; reading it before the
     * first showCourseInfo throws UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: Fragment
    /**
     * Stays 0 until data arrives; 1002 selects the video section fragment and title, and any other
     * value selects audio.
     */
    private var lightCourseType: Int = 0
    /**
     * Read from the intent in init; it is 0 when the extra is absent.
     */
    var lightCourseId = 0L
    private var courseInfo: LightCourseInfoStruct? = null
    var presenter: LightCourseInfoPresenter? = null
    val fragments: MutableList<Fragment> = mutableListOf()
    var titleViews: MutableList<TextView> = arrayListOf()
    private var adjustMode = true
    /**
     * Set from the intent in init and checked in onDestroy.
     */
    private var fromBanner: Boolean? = false


    /**
     * The message text is ignored; the content is hidden and the error layout's button retries
     * through RetryClickListener.
     */
    override fun showMessage(data: String) {
        nestedScrollView.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorLayout.btnNetError.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Inserts into the shared fragments list at fixed indexes, so it relies on showCourseInfo's
     * pagerAdapter check to run once.
     */
    fun initFragments(): MutableList<Fragment> {
        // Fixed positions: 0 is the intro and 1 the section list; other code casts fragments[1] to
        // LightCourseSectionFragment.
        // After recreation the pager adapter restores its fragments without calling getItem, so
        // the restored instances are reused here.
        fragments.add(0, supportFragmentManager.fragments.firstOrNull { it is LightCourseIntroFragment }
            ?: LightCourseIntroFragment())
        fragments.add(1, supportFragmentManager.fragments.firstOrNull { it is LightCourseSectionFragment }
            ?: createSectionFragment())
        currentFragment = fragments.get(0)
        return fragments
    }

    fun onPayClick() {
        // 跳转至结算页
        courseInfo?.tradeInfo?.apply {
            val builder = Router.route(this@LightCourseActivity, "//album/settlement")
            builder.put("light_course_good_id", goodsId)
            builder.open()
        }
        courseInfo?.let {
            LightClassEventReporter.reportLightClassBuyClick(
                it.name,
                it.lightCourseId.toString(),
                "audio",
                "light_class_detail"
            )
        }
    }

    fun createSectionFragment(): Fragment {

        // Any type other than 1002, including the initial 0, yields the audio fragment.
        return when (lightCourseType) {
            1002 -> LightCourseSectionVideoFragment()
            else -> LightCourseSectionAudioFragment()
        }

    }

    fun init() {

        // Runs from onPostCreate, after onCreate has set the content view, so the synthetic view
        // references resolve.
        fromBanner = intent.getBooleanExtra("from_banner", false)

        lightCourseId = intent.getLongExtra("light_course_id", 0L)
        layTitle.ivBack.setOnClickListener(CloseClickListener(this))
        layTitleWhite.layHeaderRoot.setBackgroundColor(
            ContextCompat.getColor(this, R.color.colorBlackAlpha00)
        )
        layTitleWhite.ivBack.setImageResource(R.drawable.icon_common_title_back_white)
        layTitleWhite.ivBack.setOnClickListener(LightCourseBackClickListener(this))
        nestedScrollView.setScrollChangeListener(TitleScrollListener(this))
        tvEnterCourse.setOnClickListener(
            SectionPlayAllClickListener(
                this
            )
        )

        tvTry.throttleClick {
            if (AccountFacade.isLogin) {
                // The fragments list is empty until the first course data builds the pager, so a
                // tap before then does nothing.
                if (fragments.size < 2) {
                    return@throttleClick
                }
                val sectionFragment = (fragments[1] as LightCourseSectionFragment)
                sectionFragment.playAll()
            } else {
                // If no LoginApi service resolves, the tap does nothing.
                LoginApi::class.resolveService()?.let {
                    it.launchLogin(this, fromPosition = "light_class_detail")
                }
            }
        }

        tvPay.throttleClick {
            if (AccountFacade.isLogin) {
                onPayClick()
            } else {
                LoginApi::class.resolveService()?.let {
                    it.launchLogin(this, fromPosition = "light_class_detail")
                }
            }
        }

        // onPostCreate runs before onResume, so the presenter exists by the time the first load is
        // requested.
        presenter = LightCourseInfoPresenter(this, autoDisposable)
    }

    fun initViewPager() {
        //数据
        val fragments = initFragments()
        val fragmentAdapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount() = fragments.size

                override fun getItem(postion: Int) = fragments[postion]
            }
        pagerAdapter = fragmentAdapter
        // With two pages, a limit of 1 keeps both fragments alive, so the casts of fragments[0]
        // and fragments[1] in showCourseInfo reach live instances.
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = fragmentAdapter
        val bindWidgetAdapter = CommonNavigator(this)
        bindWidgetAdapter.adjustMode = adjustMode
        bindWidgetAdapter.adapter = CourseTabAdapter(this, fragments)
        magicIndicator?.navigator = bindWidgetAdapter
        ViewPagerHelper.bind(magicIndicator, viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentFragment = fragments[position]
            }

        })
        // The page opens on the section list, index 1, rather than the intro.
        viewPager.currentItem = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only sets the layout; listener wiring waits until onPostCreate.
        setContentView(R.layout.activity_light_course)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (fromBanner == true) {
            ClickEventReporter.reportStayBanner(
                10,
                courseInfo?.lightCourseId.toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from login, so showCourseInfo and
        // its enter event run again each time.
        presenter?.loadLightCourseInfo(lightCourseId)
    }

    /**
     * 获取title
     */
    fun getTabTitle(position: Int): String {
        // Position 0 is the intro, 1 is the section list with video wording for type 1002, and any
        // other position gets an empty title.
        return when (position) {
            0 -> {
                resources.getString(R.string.text_introduce)
            }
            1 -> {
                if (lightCourseType == 1002) {
                    resources.getString(R.string.text_section_vidoe)
                } else {
                    resources.getString(R.string.text_section)
                }

            }
            else -> ""
        }
    }

    /**
     * True if any lesson has audition set; a null or empty list gives false.
     */
    fun hasAudition(lessons: List<Lesson>?): Boolean {
        var auditon: Boolean = false
        lessons?.apply {
            forEach {
                if (it.audition) {
                    auditon = true
                }
            }
        }
        return auditon
    }

    fun styleTitleView(titleView: ColorFlipPagerTitleView) {
        titleView.textSize = 16f
        titleView.selectedColor = ContextCompat.getColor(this, R.color.colorTitle)
        titleView.normalColor = ContextCompat.getColor(this, R.color.colorSubTitle)
    }

    fun styleIndicator(linePagerIndicator: LinePagerIndicator) {
        linePagerIndicator.setColors(ContextCompat.getColor(this, R.color.colorTitle))
        // The indicator line is 12 dp wide and 3 dp tall, converted to pixels.
        linePagerIndicator.lineWidth = ScreenUtil.dpToPx(12f).toFloat()
        linePagerIndicator.lineHeight = ScreenUtil.dpToPx(3f).toFloat()
    }

    override fun showCourseInfo(data: LightCourseInfoStruct) {

        // Must be set before initViewPager so that createSectionFragment and getTabTitle choose
        // the right variant.
        lightCourseType = data.lightCourseType
        if (pagerAdapter == null) {
            initViewPager()
        }

        errorLayout.visibility = View.GONE
        nestedScrollView.visibility = View.VISIBLE
        courseInfo = data
        layTitle.tvTitle.text = data.name
        tvCourseName.text = data.name
        tvCourseDesc.text = data.description
        tvCourseNum.text = "${CountFormatter.formatCount(data.playNum)}人观看"

        // 延迟关闭页面时读取的是最终值
        val needpayFlag = Ref.BooleanRef()
        // Example: with authorization type 1 the flag starts true, but trade info with needPay
        // true then sets it to false, and that last value is what FinishRunnable reads.
        needpayFlag.element = false
        if (data.lightCourseAuType == 1) {
            needpayFlag.element = true
        }

        data.tradeInfo?.apply {

            // An off-shelf course shows a toast and closes the page 3000 ms later through
            // FinishRunnable, which receives the shared flag.
            if (!onShelf) {
                ToastUtils.showToastResourceGlobal(R.string.lesson_not_onshelf)
                layTitle.postDelayed(
                    FinishRunnable(
                        this@LightCourseActivity,
                        needpayFlag
                    ), 3000
                )
            }
            // The price is divided by 100 and formatted to two decimals, so 1999 shows as ¥19.99.
            val priceStr = StringUtils.formatFloat(price.toFloat() / 100, 2)
            tvPrice.text = "¥$priceStr"
            needpayFlag.element = !needPay
            // Safe to index here because initViewPager has already run above in this call.
            val sectionFragment = fragments[1] as LightCourseSectionFragment
            sectionFragment.updateAuditionAllowed( needpayFlag.element)
            // This visibility can be overridden by the authorization type switch below.
            if (price <= 0) {
                layFloatBottom.visibility = View.GONE
            } else {
                layFloatBottom.visibility = View.VISIBLE
            }
        }

        // 按授权类型控制底部按钮
        when (data.lightCourseAuType) {
            1 ->{
                layFloatBottom.visibility = View.GONE
                tvTry.visibility = View.VISIBLE
                tvPay.visibility = View.GONE
            }
            2 -> {
                layFloatBottom.visibility = View.GONE
                tvTry.visibility = View.GONE
                tvPay.visibility = View.GONE
            }
            3 -> {
                layFloatBottom.visibility = View.VISIBLE
                tvTry.visibility = View.VISIBLE
                tvPay.visibility = View.VISIBLE
            }
            4 -> {
                layFloatBottom.visibility = View.GONE
                tvTry.visibility = View.GONE
                tvPay.visibility = View.GONE
            }
        }

        // This overrides tvTry from the switch: type 3 with no audition lessons still hides the
        // try button.
        if (hasAudition(data.lessons)) {
            tvTry.visibility = View.VISIBLE
        } else {
            tvTry.visibility = View.GONE
        }


        // 加载banner
        data.bigCover?.apply {
            // An empty URL skips loading and leaves the current banner image.
            if (url.isNotEmpty()) {
                loadImageFromNetwork(this@LightCourseActivity.ivBanner, url)
            }
        }

        // tags
        val itemList = ArrayList<String>()
        // Null tags produce an empty list, which clears labels from an earlier load.
        data.tags?.apply {
            forEach {
                itemList.add(it.name)
            }
        }

        lvTags.setLabels(itemList)
        (fragments[0] as LightCourseIntroFragment).loadCourseIntro(data.lightCourseId)
        val sectionFragment = (fragments[1] as LightCourseSectionFragment)
        // Null lessons, cover URL and name fall back to an empty list and empty strings.
        sectionFragment.setLessonData(
            data.lessons?: mutableListOf(),
            data.lightCourseId,
            data.smallCover?.url?:"",
            data.name?:"",
            data.playNum.toLong()
        )
        // Without trade info the event reports 0, meaning no payment is needed.
        var needPay = false
        data.tradeInfo?.apply {
            needPay = this.needPay
        }

        LightClassEventReporter.reportEnterLightClassDetail(
            "audio",
            if(needPay) 1 else 0,
            courseName = data?.name,
            courseId = data?.lightCourseId.toString(), "light_class_tab"
        )
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Wires views and creates the presenter only after the base class's post-create work.
        init()
    }

}
