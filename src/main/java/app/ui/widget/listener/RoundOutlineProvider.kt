/*
 * Gives a RoundConstraintLayout a rounded-rectangle outline from its current mRectF and mRadius,
 * which are read again each time the outline is requested.
 */
package app.ui.widget.listener

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ss.android.ex.ui.widget.RoundConstraintLayout

class RoundOutlineProvider(private val layout: RoundConstraintLayout) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(layout.mRectF, layout.mRadius)
    }

}
