/*
 * An Epoxy model for the load-more row that shows or hides its text and can force the row's
 * height.
 */
package app.ui.loadmore

import app.util.ScreenUtil
import app.view.extensions.gone
import app.view.extensions.visible
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class LoadMoreItem : EpoxyModelWithHolder<LoadMoreViewHolder>() {

    var height: Int = 0

    var visible = true

    override fun bind(holder: LoadMoreViewHolder) {
        super.bind(holder)

        if (visible) {
            holder.loadMoreText.visible()
        } else {
            holder.loadMoreText.gone()
        }

        // A height of zero or less leaves the layout height unchanged. Only positive values are
        // applied to the root view.
        if (height > 0) {
            ScreenUtil.setViewHeight(holder.view, height)
        }
    }
}
