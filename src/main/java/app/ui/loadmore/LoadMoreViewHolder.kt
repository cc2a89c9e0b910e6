/*
 * A holder whose only view is the load-more TextView, found by resource id.
 */
package app.ui.loadmore

import android.widget.TextView
import com.ss.android.ex.ui.R
import ex.ui.mvrx.BaseHolder

class LoadMoreViewHolder : BaseHolder() {
    val loadMoreText: TextView by bindView(R.id.iRecyclerViewLoadMoreView)
}
