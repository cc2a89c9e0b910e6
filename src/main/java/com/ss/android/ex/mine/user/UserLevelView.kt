/*
 * Profile step that asks for an English level through the UserLevelLayout with id layLevel.
 * showView loads the user's data into that layout and enables the next arrow only when the level
 * is non-zero. onClickNext shows a warning toast and stays put while the level is 0; otherwise it
 * passes this view to onNextActionCallback.
 */
package com.ss.android.ex.mine.user

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import c.q.b.e.n.userprofile.NextButtonEnabler
import app.util.ToastUtils

import com.ss.android.ex.mine.R
import com.tt.ellaza.Common.UserInfo

class UserLevelView constructor(context: Context, attrs: AttributeSet) : UserView(context, attrs) {
    override fun getLayoutId(): Int {
        return R.layout.layout_user_level_view
    }

    fun getUserLevel(): Int {
        return findViewById<UserLevelLayout>(R.id.layLevel).getUserLevel()
    }

    override fun onClickNext() {
        if (findViewById<UserLevelLayout>(R.id.layLevel).getUserLevel() == 0) {
            ToastUtils.showToastResourceGlobal(R.string.gather_info_level_warning)
            return
        }
        onNextActionCallback?.onNextAction(this)
    }

    override fun onInitView(context: Context) {
        findViewById<UserLevelLayout>(R.id.layLevel).setOnItemClickListener(NextButtonEnabler(this))
    }

    override fun showView(userInfo: UserInfo?) {
        findViewById<UserLevelLayout>(R.id.layLevel).setLevelData(userInfo)
        val nextView = findViewById<ImageView>(R.id.ivNext)
        // Must run after setLevelData, because that call updates the level read here.
        nextView.setEnabled(findViewById<UserLevelLayout>(R.id.layLevel).getUserLevel() != 0)
    }
}
