package app.ui.loadmore

import app.util.ScreenUtil
import app.view.extensions.setGone
import app.view.extensions.setVisible
import c.a.a.EpoxyModelWithHolder

abstract class LoadMoreItem : EpoxyModelWithHolder<LoadMoreViewHolder>() {

    var height: Int = 0

    var visible = true

    override fun bind(holder: LoadMoreViewHolder) {
        super.bind(holder)

        if (visible) {
            holder.loadMoreText.setVisible()
        } else {
            holder.loadMoreText.setGone()
        }

        if (height > 0) {
            ScreenUtil.setViewHeight(holder.view, height)
        }
    }
}
