/*
 * Any item click, whatever its position, turns the OK button back to the primary colour and
 * enables it. Both steps are skipped when the dialog has no such button.
 */
package c.q.b.e.n.userprofile

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserLevelLayout

class LevelItemClickListener(private val levelInit: LevelInitRunnable) : UserLevelLayout.OnItemClickListener {
    override fun onItemClick(pos: Int) {
        val btnOk = levelInit.dialog.findViewById<TextView>(R.id.btnOk)
        btnOk?.setTextColor(ContextCompat.getColor(btnOk.context, R.color.colorPrimary))
        btnOk?.setEnabled(true)
    }
}
