/*
 * Forwards a tap on a tab's item view to the controller as a selection of that tab's configured
 * index.
 */
package app.homepage.tab

import android.view.View

internal class TabClickListener(private val controller: MainTabController, private val tabConfig: MainTabController.TabConfig) :
        View.OnClickListener {

    override fun onClick(view: View?) {
        this.controller.selectTab(tabConfig.index)
    }
}
