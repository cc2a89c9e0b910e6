package app.ui.loadmore

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a load-more footer model, set up by modelInitializer, to the controller.
 */
inline fun EpoxyController.loadMoreView(modelInitializer: LoadMoreView.() -> Unit) {
    LoadMoreView().apply {
        modelInitializer()
    }.addTo(this)
}
