package app.card.listener

import android.view.View
import com.ss.android.ex.ui.list.ExListItemViewHolder
import ex.ui.list.card.CardItem

/**
 * 卡片点击与绑定回调
 */
abstract class CardBinder<T: CardItem> {
    /**
     * 点击卡片的回调接口
     * @param item CardItem 被点击
     * @param position 点击卡片在列表中位置
     * @param v 被点击 View
     */
    abstract fun onItemClick(item: T, position: Int, v: View)

    /**
     * 为每个卡片绑定 View
     */
    abstract fun bind(holder: ExListItemViewHolder, data: T, position: Int)

    /**
     * No-op by default; override only when extra bind work is needed.
     */
    open fun onBind(holder: ExListItemViewHolder, data: T, position: Int) {}

    /**
     * No-op by default; override to release what onBind set up.
     */
    open fun onUnbind(holder: ExListItemViewHolder, data: T, position: Int) {}

}
