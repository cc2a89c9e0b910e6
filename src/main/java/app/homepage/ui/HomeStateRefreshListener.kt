/*
 * Click listener that calls the home fragment's refresh() on each tap and leaves the reloading to
 * the fragment.
 */
package app.homepage.ui

import com.airbnb.epoxy.EpoxyController
import com.ss.android.ex.homepage.HomeFragment
import com.ss.android.ex.homepage.viewmodule.HomePageState
import android.view.View

class HomeStateRefreshListener(private val fragment: HomeFragment, // 刷新
                               private val simpleController: EpoxyController,
                               private val homeState: HomePageState) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.refresh() }
}
