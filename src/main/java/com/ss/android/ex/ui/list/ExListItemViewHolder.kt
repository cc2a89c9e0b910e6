/*
 * A ViewHolder that remembers each child view it looks up by id, so that repeated bindings skip
 * findViewById.
 */
package com.ss.android.ex.ui.list

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ExListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views: SparseArray<View> = SparseArray()

    fun <T : View> findCachedView(id: Int): T {
        var view: View? = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            // A missing id stores null, so the next call searches the item view again.
            views.put(id, view)
        }
        return view as T
    }
}
