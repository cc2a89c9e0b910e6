/*
 * Updates the plan detail header from the list's scroll position. While the first row is visible,
 * it cross-fades the opaque and translucent title bars and switches the status bar style over the
 * first 28dp of scroll. It shows the progress view once the cover has scrolled past the header.
 */
package plan

import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import app.util.ScreenUtil
import app.util.ImmersiveUtils
import com.ss.android.ex.plan.PlanDetailActivity
import com.ss.android.ex.plan.R
import com.ss.android.ex.ui.widget.CommonTitlebarLayout
import kotlin.math.abs

class PlanScrollListener(private val activity: PlanDetailActivity) : View.OnScrollChangeListener {

        override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // A null view, or one that is not a ListView, makes this cast throw.
            val lv = v as ListView
            // An empty list has no row to measure, so nothing changes.
            if (lv.childCount < 1) return

            val firstChild = lv.getChildAt(0)
            val top = firstChild.top
            // The first child's top goes negative as the list scrolls up, so its absolute value is
            // the distance scrolled in pixels.
            val topScroll = abs(top)

            val lessonList:ListView = activity.findViewById(R.id.lvLesson)
            // Once the first row has left the screen, nothing here is changed, and the views keep
            // their last state.
            if (lessonList.firstVisiblePosition == 0) {
                val minTop = ScreenUtil.dpToPx(28f)
                if (topScroll <= minTop) {
                    // If minTop is 56px and topScroll is 28, alpha is 0.5 and both bars sit at
                    // half opacity.
                    val alpha = topScroll / minTop.toFloat()
                    activity.findViewById<CommonTitlebarLayout>(R.id.layTitle)?.alpha=alpha
                    activity.findViewById<RelativeLayout>(R.id.layTitleTrans)?.alpha=1f-alpha
                    ImmersiveUtils.setLightStatusBar(
                        activity,
                        false
                    )
                } else {
                    activity.findViewById<CommonTitlebarLayout>(R.id.layTitle)?.alpha=1f
                    activity.findViewById<RelativeLayout>(R.id.layTitleTrans)?.alpha=0f

                    ImmersiveUtils.setLightStatusBar(
                        activity,
                        true
                    )
                }

                // The threshold is cover height minus header height plus divider height; with 200,
                // 48 and 10 pixels, the progress view appears once the scroll passes 162.
                if (topScroll > activity.resources.getDimension(R.dimen.plan_detail_cover_height)-activity.resources.getDimension(R.dimen.common_page_header_height) + activity.resources.getDimension(
                        R.dimen.plan_detail_lesson_divider_height
                    )
                ) {
                    activity.findViewById<View>(R.id.layProgress).visibility = View.VISIBLE
                } else {
                    activity.findViewById<View>(R.id.layProgress).visibility = View.GONE
                }
            }
        }


}
