/*
 * Creates list item views by inflating the fragment's item layout.
 */
package ui.base.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.ui.base.BaseListFragment
import com.ss.android.ex.ui.list.ExListItemAdapter

class ListItemInflater(val fragment: BaseListFragment<*>, val context: Context) : ExListItemAdapter.ItemViewFactory {
    /**
     * Every position reports view type 0, so all items share one layout.
     */
    override fun getItemViewType(viewHolderPosition: Int) = 0

    override fun createView(parent: ViewGroup, viewType: Int): View {
        // The view is not attached to parent here; parent only supplies the layout params.
        return LayoutInflater.from(context).inflate(fragment.getItemLayoutId(), parent, false)
    }
}
