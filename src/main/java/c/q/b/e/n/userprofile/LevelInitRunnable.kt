/*
 * Fills the level layout from user info and installs an item listener. When the stored level is 0,
 * it greys out and disables the dialog's OK button. The item listener reaches the dialog through
 * this runnable, so the dialog must stay a public property. The button is not touched when user
 * info is null.
 */
package c.q.b.e.n.userprofile

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.user.UserLevelLayout
import com.ss.android.ex.ui.dialog.ActionSheetDialog

class LevelInitRunnable(
    private val activity: UserInfoProfileActivity,
    val levelLayout: UserLevelLayout,
    val dialog: ActionSheetDialog
) : Runnable {
    override fun run() {
        levelLayout.setLevelData(activity.userInfo)
        val userInfo = activity.userInfo
        // No level chosen yet: keep the OK button disabled until an item is picked
        if (userInfo != null && userInfo.englishLevel == 0) {
            val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
            btnOk?.setTextColor(ContextCompat.getColor(btnOk.context, R.color.colorSubTitle))
            btnOk?.setEnabled(false)
        }
        levelLayout.setOnItemClickListener(LevelItemClickListener(this))
    }
}
