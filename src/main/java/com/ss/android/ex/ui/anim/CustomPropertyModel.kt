package com.ss.android.ex.ui.anim

import android.view.View

/**
 * Gives ObjectAnimator "width" and "height" properties that set a view's layout size.
 */
class CustomPropertyModel(private val view: View) {

    var width: Int
        get() = view.layoutParams.width
        set(value) {
            val lp = view.layoutParams
            lp.width = value
            view.layoutParams = lp
        }

    var height: Int
        get() = view.layoutParams.height
        set(value) {
            val lp = view.layoutParams
            lp.height = value
            view.layoutParams = lp
        }
}
