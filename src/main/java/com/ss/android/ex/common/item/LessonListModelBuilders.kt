package com.ss.android.ex.common.item

import app.homepage.home.listener.LessonListBannerItemModel
import app.homepage.home.listener.LessonListItemModel
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a lesson introduction banner model, set up by modelInitializer, to the controller.
 */
inline fun EpoxyController.lessonListBannerItemModel(modelInitializer: LessonListBannerItemModel.() -> Unit) {
    LessonListBannerItemModel().apply {
        modelInitializer()
    }.addTo(this)
}

/**
 * Adds a lesson row model, set up by modelInitializer, to the controller.
 */
inline fun EpoxyController.lessonListItemModel(modelInitializer: LessonListItemModel.() -> Unit) {
    LessonListItemModel().apply {
        modelInitializer()
    }.addTo(this)
}
