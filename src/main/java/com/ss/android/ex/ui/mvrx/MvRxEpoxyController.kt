package com.ss.android.ex.ui.mvrx

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * 直接把 EpoxyController.buildModels 的回调抛出来.
 *
 * @property buildModelsCallback 构建 list 的回调.
 * @constructor Creates an MvRxEpoxyController instance.
 */
open class MvRxEpoxyController(
    val buildModelsCallback: EpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {

    // AsyncEpoxyController builds models off the main thread, so the callback must not touch
    // views.
    override fun buildModels() {
        buildModelsCallback()
    }
}
