/*
 * Preferences store for the home page: intro-shown flags, the last ad display date, and serialized
 * page caches tied to the hard-coded version code 10700. loadPage checks the stored code first and
 * wipes the page caches when it differs, so savePage data survives only while the code matches.
 */
package app.homepage.ui

import app.prefs.BasePrefs
import app.util.DateUtils

object HomePagePrefs : BasePrefs("ex.sp.homepage") {

    fun getAppVersionCode(): Int {
        return getInt("app_version_code")
    }

    /**
     * 练习界面展示过指引了
     */
    private const val HAS_LESSON_INTRO_SHOWED = "has_lesson_intro_showed"

    fun isLessonIntroShown(): Boolean {
        return getBoolean(HAS_LESSON_INTRO_SHOWED, false)
    }

    /**
     * 计划列表界面展示过指引了
     */
    private const val HAS_PLAN_INTRO_SHOWED = "has_plan_intro_showed"

    fun isPlanIntroShown(): Boolean {
        return getBoolean(HAS_PLAN_INTRO_SHOWED, false)
    }

    private const val HOME_AD_SHOW_DATE = "home_ad_show_date"

    /**
     * 获取上次展示首页广告的日期
     */
    fun getHomeAdShowDate(): String? {
        return getString(HOME_AD_SHOW_DATE)
    }

    fun saveAppVersionCode() {
        save("app_version_code", 10700)
    }

    fun markLessonIntroShown() {
        save(HAS_LESSON_INTRO_SHOWED, true)
    }

    fun markPlanIntroShown() {
        save(HAS_PLAN_INTRO_SHOWED, true)
    }

    fun saveHomeAdShowDate() {
        save(HOME_AD_SHOW_DATE, DateUtils.today())
    }

    /**
     * Only keys starting with 'page_' are wiped on a version change, so page names need that
     * prefix to be invalidated.
     */
    fun savePage(page: String, serializedData: String) {
        save(page, serializedData)
    }

    /**
     * 如果代码版本有变化，都要把原来的缓存清空
     */
    fun loadPage(page: String): String {
        // Example: a stored code of 10600 makes the first loadPage return an empty string and
        // store 10700, so later calls read saved pages normally.
        var data = ""
        // On a version mismatch every page's entry is removed, the version is recorded, and the
        // empty data is returned.
        if (getAppVersionCode() != 10700) {  all.keys.filter { it.startsWith("page_") }.forEach { remove(it) } ; saveAppVersionCode()
        } else { data = getString(page) } ; return data
    }
}
