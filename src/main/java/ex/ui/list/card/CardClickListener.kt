/*
 * Click handler tied to one list position that forwards the clicked card, its position and the
 * view to the adapter's item listener.
 */
package ex.ui.list.card

import android.view.View
import com.ss.android.ex.ui.list.ExListItemAdapter

/**
 * 卡片点击监听
 */
class CardClickListener<T : CardItem>(private val adapter: ExListItemAdapter<T>, private val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        // 获取点击事件监听
        val itemListener = adapter.itemListener
        // 回调被点击的 item、position 与 View
        itemListener.onItemClick(adapter.items[position], position, v)
    }

}
