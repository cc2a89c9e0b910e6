/*
 * Epoxy model that inflates the light course banner layout and binds no data.
 */
package app.course.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.ss.android.ex.homepage.R

class LightCourseBannerModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int {
        return R.layout.layout_tab_light_course_banner
    }
}
