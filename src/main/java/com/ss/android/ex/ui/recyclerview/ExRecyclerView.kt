package com.ss.android.ex.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView that card lists (layout_ex_cards) are built on; flings can be scaled with
 * [setFlingScale].
 */
open class ExRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var flingScale = 1f

    /** Multiplies the velocity of every fling, e.g. 0.5f halves how far a fling scrolls. */
    fun setFlingScale(scale: Float) {
        flingScale = scale
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling((velocityX * flingScale).toInt(), (velocityY * flingScale).toInt())
    }
}
