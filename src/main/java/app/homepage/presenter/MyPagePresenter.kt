/*
 * Loads the user's info, stores it in UserInfoHolder, and passes it to MainActivity. Errors are
 * ignored, so on failure neither the holder nor the activity changes.
 */
package app.homepage.presenter

import app.ellaza.rx.ExApi
import app.user.UserInfoHolder
import app.ui.loading.with
import com.ss.android.ex.homepage.MainActivity
import com.tt.ellaza.V1UserInfoBrow.UserInfoBrowRequest
import ui.base.page.BasePresenter

class MyPagePresenter(activity: MainActivity) : BasePresenter<MainActivity>(activity) {
    fun fetchUserInfo() {
        val request = UserInfoBrowRequest()
        ExApi.with(view).userInfoBrow(request).subscribe({ respBody ->
            UserInfoHolder.userInfo = respBody.data
            view.onUserInfoUpdated(respBody.data)
        }, {})
    }

    fun initData() {
        fetchUserInfo()
    }
}
