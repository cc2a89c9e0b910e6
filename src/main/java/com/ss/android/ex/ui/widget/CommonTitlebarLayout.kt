/*
 * Title bar that inflates a shared header layout into itself and exposes its back icon, title,
 * menu icon, menu text and divider so callers can set them directly. The inner header root, not
 * this layout, carries the background color and the notch adjustment.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.util.NotchScreenUtils
import com.ss.android.ex.ui.R

class CommonTitlebarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val layHeaderRoot: View
    val ivBack: ImageView
    val tvTitle: TextView

    val ivMenu: ImageView
    val tvMenu: TextView

    val vDivider: View

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_common_title, this)
        layHeaderRoot = rootView.findViewById(R.id.layHeaderRoot)
        ivBack = rootView.findViewById(R.id.ivBack)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        ivMenu = rootView.findViewById(R.id.ivMenu)
        tvMenu = rootView.findViewById(R.id.tvMenu)
        vDivider = rootView.findViewById(R.id.vDivider)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applied on every attach, so detaching and re-attaching runs the notch adjustment again.
        NotchScreenUtils.adjustViewForNotch(layHeaderRoot)
    }

    /**
     * Overridden so the color goes to the inner header instead of this outer container.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        layHeaderRoot.setBackgroundColor(color)
    }
}
