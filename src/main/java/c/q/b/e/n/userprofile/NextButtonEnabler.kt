/*
 * When a level item is clicked, this enables the ivNext image inside userLevelView; nothing here
 * disables it again.
 */
package c.q.b.e.n.userprofile

import android.widget.ImageView
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserLevelLayout
import com.ss.android.ex.mine.user.UserLevelView

class NextButtonEnabler(private val userLevelView: UserLevelView): UserLevelLayout.OnItemClickListener {

    override fun onItemClick(position: Int) {
        val next = userLevelView.findViewById<ImageView>(R.id.ivNext)
        next.isEnabled = true
    }

}
