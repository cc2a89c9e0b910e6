/*
 * Base Epoxy model for a horizontal light course row. On each bind it passes the child models in
 * model to the holder's nested list. When hasMore is true it also shows a release-to-open slider
 * that is driven by horizontal over-scroll; otherwise it hides the slider. Subclasses must assign
 * model before the first bind, because reading an unassigned lateinit throws.
 */
package app.course.epoxy

import app.toast.ToastHelper
import app.view.extensions.gone
import app.view.extensions.visible
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

abstract class LightCourseBaseModel : EpoxyModelWithHolder<LightCourseViewHolder>() {
    var hasMore = false

    fun resetSlider(holder: LightCourseViewHolder) {
        holder.sliderRelease.gone()
    }

    fun bindMoreSlider(holder: LightCourseViewHolder) {
        holder.sliderRelease.visible()
        // 1: horizontal over-scroll
        val decor = OverScrollDecoratorHelper.setUpOverScroll(holder.recyclerView, 1)
        val drag = ToastHelper.dip2Px(holder.recyclerView.context, 30f)
        holder.sliderRelease.setMaxOffset(drag.toInt())
        // The threshold is the drag distance negated, so a 30dp pull past the list's end is what
        // counts for the callback.
        decor.setOverScrollUpdateListener(SlideReleaseCallback(holder, drag, holder.recyclerView, drag * -1, true))
    }

    lateinit var model: List<EpoxyModel<*>>

    override fun bind(holder: LightCourseViewHolder) {
        super.bind(holder)
        // Holders are recycled, so the slider is hidden explicitly when hasMore is false rather
        // than left as a previous bind set it.
        if (hasMore) {
            bindMoreSlider(holder)
        }else {
            resetSlider(holder)
        }

        with(holder.recyclerView) {
            setModels(model)
        }
    }
}
