package com.ss.android.ex.ui.recyclerview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder that keeps its context, finds views in its item, and is filled through [bindData].
 */
open class BaseRecyclerViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <T : View> findView(id: Int): T = itemView.findViewById(id)

    fun <T : View> findViewById(id: Int): T = itemView.findViewById(id)

    /** The activity the item's context belongs to, or null when it has none. */
    val activity: Activity?
        get() {
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    return ctx
                }
                ctx = ctx.baseContext
            }
            return null
        }

    private var shownHeight: Int? = null

    /** Shows the item again with the height it had before [hide]. */
    fun show() {
        itemView.visibility = View.VISIBLE
        val params = itemView.layoutParams
        val height = shownHeight
        if (params != null && height != null) {
            params.height = height
            itemView.layoutParams = params
        }
        shownHeight = null
    }

    /** Hides the item and gives it no height, so the list leaves no gap for it. */
    fun hide() {
        itemView.visibility = View.GONE
        val params = itemView.layoutParams
        if (params != null && shownHeight == null) {
            shownHeight = params.height
            params.height = 0
            itemView.layoutParams = params
        }
    }

    /** Fills the item with the data; nothing happens here. */
    open fun bindData(data: Any?) {
    }
}
