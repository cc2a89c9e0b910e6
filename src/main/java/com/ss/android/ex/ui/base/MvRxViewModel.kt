/*
 * Sets debug mode off for the base ViewModel and logs every state change from init.
 */
package com.ss.android.ex.ui.base

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

abstract class MvRxViewModel<S : MvRxState>(
        initialState: S
) : BaseMvRxViewModel<S>(initialState, false) {
    init {
        logStateChanges()
    }
}
