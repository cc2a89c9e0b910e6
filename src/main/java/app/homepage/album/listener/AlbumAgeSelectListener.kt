/*
 * Reacts to an age picked in the popup. It looks the age up in AGE_MAP, stores the result on the
 * activity, requests the theme list for it, refreshes the fragments and scrolls the topic tags
 * back to the start.
 */
package app.homepage.album.listener

import com.ss.android.ex.homepage.R
import com.ss.android.ex.homepage.album.AgeListPopupLayout
import com.ss.android.ex.homepage.album.AlbumListActivity
import com.ss.android.ex.homepage.album.TopicTagLayout

class AlbumAgeSelectListener(private val activity: AlbumListActivity) : AgeListPopupLayout.OnItemSelectListener {

    override fun onItemSelected(position: Int, age: String?) {
        val ageInMonths = AgeListPopupLayout.AGE_MAP[age]
        // An age name missing from AGE_MAP, or a null one, changes nothing.
        if (ageInMonths != null) {
            activity.ageIndex = ageInMonths

            activity.themeListPresenter?.requestThemeList(activity.resourceType, ageInMonths)

            activity.refreshFragments()

            val topicTagLayout = activity.findViewById<TopicTagLayout<*>>(R.id.topicTagLayout)
            topicTagLayout.scrollToPosition(0)
        }
    }
}
