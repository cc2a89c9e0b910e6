/*
 * Holds the card items for a RecyclerView. View creation and view types go to an ItemViewFactory,
 * and data binding goes to a CardBinder. Each mutator changes items and then sends a matching
 * change notice. When a holder is attached or detached, the adapter runs the item's optional enter
 * or exit animation and then calls the binder's onBind or onUnbind hook.
 */
package com.ss.android.ex.ui.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.card.listener.CardBinder
import ex.ui.list.card.CardClickListener
import ex.ui.list.card.CardItem

abstract class ExListItemAdapter<T : CardItem>(
    private val context: Context,
    private val viewFactory: ItemViewFactory,
    val itemListener: CardBinder<T>
) : RecyclerView.Adapter<ExListItemViewHolder>() {

    val items: MutableList<T> = mutableListOf()

    @Synchronized
    fun appendData(cardDataList: List<T>) {
        items.size.also { start ->
            items.addAll(cardDataList)
            // The inserted range starts at the old size: with 3 items and 2 appended, positions 3
            // and 4 are announced.
            notifyItemRangeInserted(start, cardDataList.size)
        }
    }

    @Synchronized
    fun replaceData(cardDataList: List<T>) {
        items.clear()
        items.addAll(cardDataList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewFactory.getItemViewType(position)

    @Synchronized
    fun removeData(pos: Int) {
        items.removeAt(pos)
        // A full refresh rebinds the bound holders, so their click listeners pick up the shifted
        // positions.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExListItemViewHolder, position: Int) {
        // The listener captures the position at bind time, so it is correct only until the list
        // changes and is rebound.
        holder.itemView.setOnClickListener(CardClickListener(this, position))
        itemListener.bind(holder, items[position], position)
    }

    override fun onViewDetachedFromWindow(holder: ExListItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val adapterPosition = holder.adapterPosition
        // adapterPosition is negative when the holder has no position and can be past the end
        // after items were removed; both cases skip the animation and the callback.
        if (adapterPosition < 0 || itemCount <= adapterPosition) {
            return
        }

        val item = items[adapterPosition]
        // animate the view chosen by the card's animation, or the whole item view
        val duration = item.exCardAnim?.getDuration()
        val itemView = if (duration != null) {
            holder.findCachedView(duration) ?: holder.itemView
        } else {
            holder.itemView
        }
        item.exCardAnim?.animateOut(itemView, adapterPosition)

        itemListener.onUnbind(holder, item, adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExListItemViewHolder {
        return ExListItemViewHolder(viewFactory.createView(parent, viewType))
    }

    override fun onViewAttachedToWindow(holder: ExListItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapterPosition = holder.adapterPosition
        if (adapterPosition < 0 || itemCount <= adapterPosition) {
            return
        }

        val item = items[adapterPosition]
        // As on detach, the animation's duration is the key used to look up the cached child view
        // to animate.
        val duration = item.exCardAnim?.getDuration()
        val itemView = if (duration != null) {
            holder.findCachedView(duration) ?: holder.itemView
        } else {
            holder.itemView
        }
        item.exCardAnim?.animateIn(itemView, adapterPosition)

        itemListener.onBind(holder, item, adapterPosition)
    }

    interface ItemViewFactory {
        fun createView(parent: ViewGroup, viewType: Int): View
        fun getItemViewType(position: Int): Int
    }
}
