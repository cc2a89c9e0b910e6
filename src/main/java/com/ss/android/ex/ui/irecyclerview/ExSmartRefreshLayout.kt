/*
 * Gives each instance of SmartRefreshLayout a 400 ms rebound whose motion slows toward its end.
 */
package com.ss.android.ex.ui.irecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ExSmartRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    init {
        setReboundDuration(400)
        setReboundInterpolator(DecelerateInterpolator())
    }
}
