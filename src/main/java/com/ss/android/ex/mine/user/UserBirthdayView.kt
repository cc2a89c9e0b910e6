/*
 * Provides the birthday step of the profile form, backed by a BirthdayDatePickerView. showView
 * initializes the picker and then lets ProfileFormBinder fill it from the given UserInfo, which
 * may be null. age, birthday and birthdayStr look up the picker on every read, so they reflect its
 * current selection. A next click passes this view to onNextActionCallback when one is set.
 */
package com.ss.android.ex.mine.user

import android.content.Context
import android.util.AttributeSet
import c.q.b.e.n.userprofile.ProfileFormBinder
import com.ss.android.ex.mine.R
import com.ss.android.ex.mine.widget.BirthdayDatePickerView
import com.tt.ellaza.Common.UserInfo

class UserBirthdayView(context: Context, attrs: AttributeSet) : UserView(context, attrs) {
    override fun getLayoutId(): Int {
        return R.layout.layout_user_birthday_view
    }

    override fun onInitView(context: Context) {
        // Do nothing
    }

    override fun onClickNext() {
        onNextActionCallback?.onNextAction(this)
    }

    val age: Int
        get() = findViewById<BirthdayDatePickerView>(R.id.birthdayDatePicker).getAge()

    val birthday: Long
        get() = findViewById<BirthdayDatePickerView>(R.id.birthdayDatePicker).getBirthday()

    val birthdayStr: String
        get() = findViewById<BirthdayDatePickerView>(R.id.birthdayDatePicker).getBirthdayStr()

    override fun showView(userInfo: UserInfo?) {
        // Initialization runs before ProfileFormBinder fills in any stored birthday.
        findViewById<BirthdayDatePickerView>(R.id.birthdayDatePicker).initBirthdayDatePicker()
        ProfileFormBinder.fillBirthday(userInfo, findViewById(R.id.birthdayDatePicker))
    }
}
