/*
 * Overscroll state listener that records each new state onto the card layout.
 */
package ex.ui.list.card

import com.ss.android.ex.ui.list.ExCardLayout
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollStateListener

class CardStateListener(private val layout: ExCardLayout<*>): IOverScrollStateListener {
    override fun onOverScrollStateChange(view: IOverScrollDecor?, oldState: Int, newState: Int) {
        // Only the newest state is kept, and the old state is dropped.
        layout.mNewState = newState
    }
}
