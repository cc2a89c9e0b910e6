package ex.ui.list.card

import com.ss.android.ex.ui.list.ExCardLayout

class CardStateListener(private val layout: ExCardLayout): h.a.a.a.a.c_2 {
    /**
     * Only the new state is kept; oldState is discarded.
     */
    override fun a(view: h.a.a.a.a.b_2?, oldState: Int, newState: Int) {
        layout.mNewState = newState
    }
}
