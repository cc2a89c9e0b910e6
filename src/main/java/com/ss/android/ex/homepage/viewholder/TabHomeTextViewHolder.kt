/*
 * Builds a recycler view holder whose whole item is a single centred TextView with 24dp text. The
 * view is sized in the constructor, and each bind either shows a string or hides the row.
 */
package com.ss.android.ex.homepage.viewholder

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.util.ScreenUtil
import com.ss.android.ex.ui.recyclerview.BaseRecyclerViewHolder

/**
 * A heightSize of zero or less keeps the row at wrap-content height, while a positive value fixes
 * the height to that many dp.
 */
class TabHomeTextViewHolder(context: Context, heightSize: Float): BaseRecyclerViewHolder(context, TextView(context)) {

    init {
        with(itemView as TextView) {
            val text = itemView as TextView
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            // Params must be assigned here first, because the height override on the next step
            // writes into this object.
            text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (heightSize > 0) {
                text.layoutParams.height = ScreenUtil.dpToPx(heightSize)
            }
            text.gravity = Gravity.CENTER
        }
    }

    override fun bindData(data: Any?) {
        // Any non-String value, including null, hides the row instead of clearing its text.
        when (data) {
            is String -> {
                show()
                with(itemView as TextView) {
                    text = data.toString()
                }
            }
            else -> hide()
        }
    }
}
