/*
 * Handles a tap on the middle option. It stores index 1 and level 2. It marks the middle view and
 * unmarks the previous choice. Then it notifies the listener with 1. Tapping it again while
 * selected is ignored.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserLevelLayout
import com.ss.android.ex.mine.widget.EnglishLevelView

class UserLevelMiddleClick(private val layout: UserLevelLayout, private val items: List<*>): View.OnClickListener {

    override fun onClick(v: View) {
        if (layout.curSelected ==1) return
        layout.userEnlightenLevel = 2
        layout.levelMiddleContent?.setLevelSelected(true)
        // Coming from basic (curSelected 0), items[0] is unmarked. Coming from no choice (-1),
        // nothing is unmarked.
        if (layout.curSelected >= 0) {
            (items.get(
                layout.curSelected
            ) as EnglishLevelView).setLevelSelected(
                false
            )
        }
        layout.curSelected = 1
        layout.itemClickListener?.onItemClick(1)
    }

}
