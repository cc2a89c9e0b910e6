/*
 * Handles a tap on the basic option. It stores index 0 and level 1, so the level is always the
 * index plus one. It marks the basic view and unmarks the previous choice. Then it notifies the
 * listener with 0.
 */
package c.q.b.e.n.userprofile

import android.view.View
import com.ss.android.ex.mine.user.UserLevelLayout
import com.ss.android.ex.mine.widget.EnglishLevelView

class UserLevelBasicClick(private val layout: UserLevelLayout, private val items: List<*>): View.OnClickListener {

    override fun onClick(v: View) {
        if (layout.curSelected ==0) return
        layout.userEnlightenLevel = 1
        layout.levelBasicContent?.setLevelSelected(true)
        // For example, switching from advanced gives curSelected 2, so items[2] is unmarked before
        // curSelected becomes 0.
        if (layout.curSelected >= 0) {
            (items.get(
                layout.curSelected
            ) as EnglishLevelView).setLevelSelected(
                false
            )
        }
        layout.curSelected = 0
        layout.itemClickListener?.onItemClick(0)

    }

}
