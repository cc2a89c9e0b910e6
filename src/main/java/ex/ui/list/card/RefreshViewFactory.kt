/*
 * Inflates every row of an ExRefreshLayout from one layout resource, using the layout's context.
 */
package ex.ui.list.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.ui.list.ExListItemAdapter
import com.ss.android.ex.ui.list.ExRefreshLayout

class RefreshViewFactory(private val layout: ExRefreshLayout<*>, private val itemViewId: Int): ExListItemAdapter.ItemViewFactory {
    override fun createView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(layout.context).inflate(itemViewId, parent, false)
    }

    /**
     * Always 0, so every position reports the same view type.
     */
    override fun getItemViewType(position: Int): Int = 0

}
