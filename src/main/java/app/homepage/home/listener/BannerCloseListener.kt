/*
 * Hides the banner's root layout when its close control is clicked and records in HomePagePrefs
 * that the lesson intro has been shown.
 */
package app.homepage.home.listener

import android.view.View
import android.widget.RelativeLayout
import app.homepage.ui.HomePagePrefs
import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.home.LessonListBannerItem

class BannerCloseListener(private val item: LessonListBannerItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        val layout = item.findViewById<RelativeLayout>(R.id.layRoot)
        layout.visibility = View.GONE
        HomePagePrefs.markLessonIntroShown()
    }
}
