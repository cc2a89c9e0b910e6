package app.mine.playback

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a song work row model, set up by modelInitializer, to the controller.
 */
inline fun EpoxyController.mineSongItem(modelInitializer: MineSongItemModel.() -> Unit) {
    MineSongItemModel().apply {
        modelInitializer()
    }.addTo(this)
}
