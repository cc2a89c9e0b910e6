/*
 * Holds the views of a light course row and configures them once, when the item view is bound. The
 * nested list scrolls horizontally, does not take part in nested scrolling, and overlaps its
 * items. The enter-more arrow opens the light course study list route through a throttled click,
 * which is the same route the slider release opens.
 */
package app.course.epoxy

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import router.Router
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ss.android.ex.homepage.R
import com.ss.android.ex.ui.widget.SlideReleaseTextView
import ex.ui.mvrx.BaseHolder
import app.util.ScreenUtil
import app.view.extensions.throttleClick

class LightCourseViewHolder : BaseHolder() {
    val recyclerView by bindView<EpoxyRecyclerView>(R.id.recycleView)
    val sliderRelease by bindView<SlideReleaseTextView>(R.id.tvSliderRelease)
    val enterMore by bindView<ImageView>(R.id.ivEnterMore)

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        recyclerView.layoutManager = LinearLayoutManager (recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Nested scrolling is disabled so that the horizontal list's scrolling does not propagate
        // to an enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        enterMore.throttleClick {
            Router.buildRoute(it.context, "//home/lightCourseStudyList")
                .open()
        }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A negative left offset pulls each item 16dp over its neighbour, so items overlap
                // instead of being spaced apart.
                outRect.left = -ScreenUtil.dpToPx(16F)
            }
        })
    }
}
