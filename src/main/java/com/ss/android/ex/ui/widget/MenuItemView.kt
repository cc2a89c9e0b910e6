/*
 * Menu entry view, created from code only, that inflates an icon-and-label layout; setView fills
 * both from resource IDs in one call.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ss.android.ex.ui.R

class MenuItemView(
    context: Context
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_menu_item, this)
    }

    /**
     * Looks up both children on each call, so it can be called again to change the entry.
     */
    fun setView(@DrawableRes resId: Int, @StringRes strId: Int) {
        findViewById<ImageView>(R.id.item_image).setImageResource(resId)
        findViewById<TextView>(R.id.item_text).setText(strId)
    }
}
