package com.ss.android.ex.ui.sound

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.sound.ClickThrottleListener

/**
 * A text button whose clicks play the click sound and are throttled to one a second.
 */
class ExTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(if (l == null) null else ClickThrottleListener(l))
    }
}
