/*
 * Connects a BaseListFragment to the card list by passing each bind and each item click straight
 * to the fragment's onBindItem and onItemClick with the same arguments.
 */
package ui.base.page

import android.view.View
import app.card.listener.CardBinder
import com.ss.android.ex.ui.base.BaseListFragment
import com.ss.android.ex.ui.list.ExListItemViewHolder
import ex.ui.list.card.CardItem

class ListAdapterBridge<T : CardItem>(private val fragment: BaseListFragment<T>) : CardBinder<T>() {
    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ExListItemViewHolder, data: T, position: Int) {
        fragment.onBindItem(holder, data as T, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(item: T, position: Int, view: View) {
        fragment.onItemClick(item as T, position, view)
    }
}
