/*
 * Applies a confirmed sex choice. It labels the sex row and stores the picker's index in user
 * info. When no avatar is uploaded, it swaps in a default avatar. It then saves and reports the
 * index, and these last two steps run even when user info is null.
 */
package c.q.b.e.n.userprofile

import android.text.TextUtils
import app.analytics.student.StudentInfoReporter
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.user.UserInfoProfileActivity
import com.ss.android.ex.mine.widget.SexPickerView
import com.ss.android.ex.ui.widget.CircleImageView
import com.ss.android.ex.ui.widget.SettingsItemLayout

class SexPickedCallback(
    private val activity: UserInfoProfileActivity,
    private val sexPicker: SexPickerView
) : ActionSheetHelper.ConfirmCallback {
    override fun onConfirm() {
        val item = activity.findViewById<SettingsItemLayout>(R.id.itemSex)
        // The row shows the picker's display text, while user info stores the numeric index.
        activity.applyLabel(item, sexPicker.getSex())
        // Index 2 selects the girl avatar, and every other index selects the boy avatar.
        val sexIndex = sexPicker.getSexIndex()
        val userInfo = activity.userInfo
        if (userInfo != null) {
            userInfo.sex = sexIndex
            // Without an uploaded avatar, show the default one matching the chosen sex
            if (sexIndex == 2) {
                if (TextUtils.isEmpty(userInfo.avatarUri)) {
                    activity.findViewById<CircleImageView>(R.id.userHeader).setImageResource(R.drawable.default_avatar_girl)
                }
            } else if (TextUtils.isEmpty(userInfo.avatarUri)) {
                activity.findViewById<CircleImageView>(R.id.userHeader).setImageResource(R.drawable.default_avatar_boy)
            }
        }
        activity.updateUserInfo()
        // Only the sex is reported; the other fields keep their defaults
        StudentInfoReporter.reportStudentInfo(sex = sexIndex)
    }
}
