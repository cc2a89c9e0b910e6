/*
 * Handles a tap on the advanced option. It sets userEnlightenLevel to 3, marks the option as
 * selected and clears the previous choice. It then stores index 2 and notifies the listener with
 * 2. Tapping it while it is already selected does nothing.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserLevelLayout
import com.ss.android.ex.mine.widget.EnglishLevelView

class UserLevelAdvancedClick(private val layout: UserLevelLayout, private val items: List<*>): View.OnClickListener {

    override fun onClick(v: View) {
        if (layout.curSelected ==2) return
        layout.userEnlightenLevel = 3
        layout.levelAdvancedContent?.setLevelSelected(true)
        // A negative curSelected means nothing was chosen yet. Otherwise, the entry at that index
        // must be an EnglishLevelView, or the cast throws.
        if (layout.curSelected >= 0) {
            (items.get(
                layout.curSelected
            ) as EnglishLevelView).setLevelSelected(
                false
            )
        }
        layout.curSelected = 2
        layout.itemClickListener?.onItemClick(2)
    }

}
