/*
 * Shows one of three list screens chosen by an integer page type, which comes from the
 * "element_type" extra or from the last path segment of a deep link. onCreate settles the type,
 * sets the title text from it and, on first creation only, puts the matching fragment into the
 * container. The same type later drives the page name for the floating controller in onResume and
 * the banner stay report in onDestroy. Any unknown type falls back to the plan list in the page
 * name, the title and the fragment.
 */
package com.ss.android.ex.homepage

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.ClickEventReporter
import com.ss.android.ex.center.FloatingControllerView
import com.ss.android.ex.homepage.home.LessonListFragment
import com.ss.android.ex.homepage.home.PlanListFragment
import com.ss.android.ex.homepage.lightCourse.LightCourseStudyListFragment
import com.ss.android.ex.ui.base.BaseActivity
import app.util.NotchScreenUtils
import app.floating.FloatingWindowManager

class HomeSubActivity : BaseActivity() {
    // 3: course list, 4: plan list, 7: light course study list
    private var type: Int = 3
    /**
     * Only ever set from getBooleanExtra, and onDestroy compares it with true, so a null value
     * would count as false.
     */
    private var fromBanner: Boolean? = false
    private var currentFragment: Fragment? = null

    private fun getPageName(pageType: Int): String {
        return when (pageType) {
            3 -> "course_list"
            4 -> "plan_list"
            7 -> "light_course_study_list"
            else -> "plan_list"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_sub)
        // Defaults to 3 when the extra is absent; a deep link handled below can still override it.
        type = intent.getIntExtra("element_type", 3)
        fromBanner = intent.getBooleanExtra("from_banner",false)
        val data = intent.data
        if (data != null) {
            val buri = data.lastPathSegment
            if (buri != null){
                // Each branch checks whether the route string contains the segment, so a link
                // ending in "planList" matches the second branch. The first matching branch wins,
                // and a segment that matches none keeps the type taken from the extra.
                when {
                    "//home/clazzList".contains(buri) -> {
                        type = 3 }
                    "//home/planList".contains(buri) -> {
                        type = 4 }
                    "//home/lightCourseStudyList".contains(buri) -> {
                        type = 7 }
                }

            }
        }
        updateTitle(type)

        // On recreation the fragment manager restores the earlier fragment, so a new one is only
        // built on first launch and currentFragment stays null otherwise.
        if (savedInstanceState == null) {
            currentFragment = when (type) {
                3 -> LessonListFragment()
                4 -> PlanListFragment()
                7 -> LightCourseStudyListFragment()
                else -> PlanListFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(
                        R.id.container,
                        currentFragment!!
                ).commitNow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stay event is only sent for banner launches, with code 9 for the course list and 4
        // for every other type.
        if (fromBanner == true){
            ClickEventReporter.reportStayBanner(if (type == 3) 9 else 4 , getPageName(type))
        }
    }

    override fun onResume() {
        super.onResume()
        FloatingWindowManager.get().view?.adjustBottomPosition(this, FloatingControllerView.MARGIN_LIST)
        FloatingWindowManager.get().view?.setPage(getPageName(type))
    }

    private fun updateTitle(pageType: Int) {
        NotchScreenUtils.adjustViewForNotch(findViewById<RelativeLayout>(R.id.layTitle))
        findViewById<TextView>(R.id.tvTitle).setText(
                when (pageType) {
                    3 -> R.string.homepage_lesson
                    4 -> R.string.boutique_plan
                    7 -> R.string.light_course_study_title
                    else -> R.string.boutique_plan
                })
    }

    override fun shouldTrackPage(): Boolean {
        return true
    }

    fun onClickBack(v: View) {
        onBackPressed()
    }

}
