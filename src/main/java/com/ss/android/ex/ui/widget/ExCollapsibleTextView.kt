/*
 * Name-and-intro block whose icon folds or unfolds the intro text. Inflating the layout fills the
 * view references, and then the click handler is wired. Each click reads the intro's current
 * visibility to pick the new state, flips the icon's selected flag and tells the registered
 * listener.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ss.android.ex.ui.R

class ExCollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    interface FoldStateChangedListener {
        fun onFoldStateChanged(isFolded: Boolean)
    }

    private var tvName: TextView? = null
    var ivCollapsible: ImageView? = null
    var tvIntro: TextView? = null
    var foldStateChangedListener: FoldStateChangedListener? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ex_collapsible_textview, this)
        tvName = findViewById(R.id.tvName)
        ivCollapsible = findViewById(R.id.ivCollapsible)
        tvIntro = findViewById(R.id.tvIntro)
        setCollapsible()
    }

    private fun setCollapsible() {
        ivCollapsible?.setOnClickListener {
            // toggles the intro text and reports the new fold state
            val isFolded = tvIntro?.visibility == View.VISIBLE
            tvIntro?.visibility = if (isFolded) View.GONE else View.VISIBLE
            // The icon is selected while the intro is shown, so its look tracks the expanded
            // state.
            ivCollapsible?.isSelected = !isFolded
            foldStateChangedListener?.onFoldStateChanged(isFolded)
        }
    }

    fun setFoldStateChangedListener(listener: FoldStateChangedListener) {
        foldStateChangedListener = listener
    }

    fun setIntro(text: String) {
        tvIntro?.text = text
    }

    fun setName(text: String) {
        tvName?.text = text
    }
}
