package c.q.b.e.n.userprofile

import androidx.core.content.ContextCompat
import app.analytics.student.StudentInfoReporter
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.user.UserLevelLayout
import com.ss.android.ex.ui.widget.SettingsItemLayout

class LevelPickedCallback(
    private val activity: UserInfoProfileActivity,
    private val levelLayout: UserLevelLayout
) : ActionSheetHelper.ConfirmCallback {
    override fun onConfirm() {
        val userInfo = activity.userInfo
        // Without user info nothing on screen changes, yet updateUserInfo and the report still
        // run.
        if (userInfo != null) {
            userInfo.englishLevel = levelLayout.getUserLevel()
            val item = activity.findViewById<SettingsItemLayout>(R.id.itemLevel)
            val itemGroup = activity.findViewById<SettingsItemLayout>(R.id.itemLevel)
            item.labelTextColor = ContextCompat.getColor(itemGroup.context, R.color.colorTitle)
            // A level with no entry in LEVEL_MAP leaves the label text as it was, although its
            // colour has already changed.
            val levelName = UserLevelLayout.LEVEL_MAP.get(levelLayout.getUserLevel())
            if (levelName != null) {
                activity.applyLabel(activity.findViewById<SettingsItemLayout>(R.id.itemLevel), levelName)
            }
        }
        activity.updateUserInfo()
        // Only the level is reported; the other fields keep their defaults
        StudentInfoReporter.reportStudentInfo(level = levelLayout.getUserLevel())
    }
}
