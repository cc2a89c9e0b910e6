package com.ss.android.ex.ui.sound

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.sound.ClickThrottleListener

/**
 * An image button whose clicks play the click sound and are throttled to one a second.
 */
class ExImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(if (l == null) null else ClickThrottleListener(l))
    }
}
