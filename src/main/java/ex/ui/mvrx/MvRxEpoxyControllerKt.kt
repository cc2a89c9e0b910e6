/*
 * Builds an MvRxEpoxyController whose models come from the current state of one or two view
 * models, read through withState.
 */
package ex.ui.mvrx

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState
import com.ss.android.ex.ui.base.MvRxViewModel
import com.ss.android.ex.ui.mvrx.BaseEpoxyFragment
import com.ss.android.ex.ui.mvrx.MvRxEpoxyController

fun <S: MvRxState, A: MvRxViewModel<S>> BaseEpoxyFragment.simpleController(
    viewModel: A,
    buildModels: EpoxyController.(state: S) -> Unit
) = MvRxEpoxyController {
    // Builds nothing while the fragment has no view or is being removed.
    if (view != null && !isRemoving) {
        withState(viewModel) { state ->
            this.buildModels(state)
        }
    }
}

/**
 * Two-view-model form, where both states are read together and passed to the builder.
 */
fun <A: BaseMvRxViewModel<B>, B: MvRxState, C: BaseMvRxViewModel<D>, D: MvRxState> BaseEpoxyFragment.simpleController(
    viewModel1: A,
    viewModel2: C,
    buildModels: EpoxyController.(state1: B, state2: D) -> Unit
) = MvRxEpoxyController {
    if (view != null && !isRemoving) {
        withState(viewModel1, viewModel2) { state1, state2 ->
            this.buildModels(state1, state2)
        }
    }
}
