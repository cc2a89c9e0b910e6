/*
 * Builds the main bottom tabs from a fixed list of four configs and keeps their custom views' look
 * in step with the selection. Each config gets a TabItemView, and its tap selects the TabLayout
 * tab at the config's index. The tap then marks only that item view as selected.
 */
package app.homepage.tab

import android.app.Activity
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout
import com.ss.android.ex.homepage.R

class MainTabController(mActivity: Activity, private val mTabLayout: TabLayout) {

    private val mTabs = ArrayList<TabItemView>()

    init {
        // 根据tab配置初始化
        for (tabConfig in tabConfigs) {
            addTab(mActivity, tabConfig)
        }
    }

    companion object {
        /**
         * Tabs are added in list order, so each config's index must equal its position in this
         * list. Otherwise the tap selects a different tab from the one marked.
         */
        private val tabConfigs: List<TabConfig> = listOf(
                TabConfig(R.string.homepage, R.raw.main_page_home, 0),
                TabConfig(R.string.song_class, R.raw.main_page_kid_song, 1),
                TabConfig(R.string.light_course, R.raw.main_page_light_course, 2),
                TabConfig(R.string.personal_center, R.raw.main_page_mine, 3),
        )
    }

    /**
     * 选中某个位置的tab
     * @param index 要选中的tab位置
     */
    fun selectTab(index: Int) {
        mTabLayout.getTabAt(index)?.select()
        // The item views are updated here directly. An out-of-range index selects no TabLayout tab
        // and leaves every item unselected.
        updateTabSelection(index)
    }

    /**
     * 添加一个tab项
     */
    fun addTab(activity: Activity, tabConfig: TabConfig) {
        val view = TabItemView(activity, mTabLayout, tabConfig)
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(view.itemView))

        view.setOnClickListener(TabClickListener(this, tabConfig))

        this.mTabs.add(view)
    }

    /**
     * 获取当前选中tab的位置
     */
    val currentPosition: Int
        get() = mTabLayout.selectedTabPosition

    /**
     * 选中tab变化
     */
    fun updateTabSelection(index: Int) {
        for (i in 0 until mTabs.size) {
            mTabs[i].selected = index == i
        }
    }

    class TabConfig(@StringRes val titleResId: Int, @RawRes val iconResId: Int, val index:
    Int
    )

}
