/*
 * Base for per-card animations that move a view in or out.
 */
package ex.ui.list.card.anim

import android.view.View

abstract class CardAnimator {
    abstract fun animateIn(view: View, position: Int)

    abstract fun animateOut(view: View, position: Int)

    fun getDuration(): Int? {
        throw NullPointerException()
    }

}
