/*
 * Abstract level card that holds a container and two text views. Subclasses must assign all three
 * lateinit fields before setLevelInfo runs, and they decide how the selected state is drawn.
 */
package com.ss.android.ex.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

abstract class EnglishLevelView: ConstraintLayout {
    lateinit var llLabelContainer: View
    lateinit var ivLabelName : TextView
    lateinit var ivLabelDesc : TextView
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    /**
     * Overrides inherit the default of true, so callers get the animated change unless they pass
     * false.
     */
    abstract fun setLevelSelected(isSelected: Boolean, isUseAnimation: Boolean = true)

    /**
     * Touching a lateinit field before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    fun setLevelInfo(levelTitle : String, levelDesc : String) {
        ivLabelName.text = levelTitle
        ivLabelDesc.text = levelDesc
    }
}
