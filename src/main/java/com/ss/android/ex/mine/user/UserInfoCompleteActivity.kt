/*
 * Guides the user through three profile steps (sex, birthday and level) one at a time, then
 * submits them in an update request. currentIndex starts at -1. onPostCreate registers the three
 * views in order and calls onNextAction, which moves the index to 0. Each later next call hides
 * the current step and shows the following one, and a next call at index 2 submits instead. On
 * success, if the intent carried no UserInfo, the user letter route opens with the age before the
 * activity finishes. On failure, a toast is shown.
 */
package com.ss.android.ex.mine.user

import android.os.Bundle
import android.view.View
import app.account.AccountFacade
import app.analytics.student.StudentInfoReporter
import app.network.favorite.UserInfoNetworkHelper
import c.q.b.e.n.userprofile.StepActionListener
import app.util.ToastUtils
import router.Router
import com.ss.android.ex.mine.R
import com.ss.android.ex.ui.base.BaseActivity
import com.tt.ellaza.Common.UserInfo
import com.tt.ellaza.V1UpdateUserInfo.UpdateUserInfoRequest
import kotlinx.android.synthetic.main.activity_user_info_complete.*

class UserInfoCompleteActivity : BaseActivity(), StepActionListener {

    // Stays null when the intent has no "user_info" extra. After a successful submit, a null value
    // is what triggers the user letter route.
    private var userInfo: UserInfo? = null

    private val userViews= mutableListOf<UserView>()

    // -1 means no step is shown yet. Valid steps are 0 to 2, matching the order of userViews.
    private var currentIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_user_info_complete)
        // A missing extras bundle or key yields null.
        userInfo = intent.extras?.getSerializable("user_info") as UserInfo?
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Registration happens here rather than in onCreate, after the content view set there
        // provides the synthetic views. The add order defines the step order.
        userViews.add(userSexView)
        userViews.add(userBirthdayView)
        userViews.add(userLevelView)
        // Here currentIndex goes from -1 to 0 without hiding anything. Then 0 to 1 hides sex and
        // shows birthday, 1 to 2 shows level, and the next call at 2 submits.
        onNextAction(userSexView)
    }

    override fun onNextAction(view: View) {
        // three steps: sex, birthday, level; after the last one the info is submitted
        if (currentIndex < 2) {
            if (currentIndex >= 0) {
                userViews[currentIndex].visibility = View.GONE
                currentIndex++
                userViews[currentIndex].visibility = View.VISIBLE
            } else {
                currentIndex++
            }
            userViews[currentIndex].showView(userInfo)
            userViews[currentIndex].setOnActionCallback(this)
        } else {
            submitUserInfo()
        }
    }

    // Hides the current step, steps the index back by one and shows that earlier view.
    override fun onBackAction(view: View) {
        userViews[currentIndex].visibility = View.GONE
        currentIndex--
        userViews[currentIndex].visibility = View.VISIBLE
    }

    // With onlyNameAndSex set, only the user id, sex and name are sent, and the route receives an
    // age of 0.
    fun submitUserInfo(onlyNameAndSex: Boolean = false) {
        val request = UpdateUserInfoRequest()
        request.userId = AccountFacade.userId
        request.sex = userSexView.getUserSex()
        request.enName = userSexView.getUserName()
        if (!onlyNameAndSex) {
            request.englishLevel = userLevelView.getUserLevel()
            request.birthday = userBirthdayView.birthday
        }
        // The first lambda runs on success and the second on a network failure. Only success
        // finishes the activity.
        UserInfoNetworkHelper.updateUserInfo(autoDisposable, request, {
            if (userInfo == null) {
                val age = userBirthdayView.age
                val route = Router.buildRoute(this@UserInfoCompleteActivity, "//mine/userLetter")
                route.withParam("age", if (onlyNameAndSex) 0 else age)
                route.withParam("goto_home_page", true)
                route.open()
            }
            finish()
        }, {
            ToastUtils.showToastResourceGlobal(R.string.gather_info_update_net_error)
        })
        // This runs right after the update call, without waiting for its result. It reports level
        // and birthday even when onlyNameAndSex is true.
        StudentInfoReporter.reportStudentInfo(userSexView.getUserSex(), userBirthdayView.birthdayStr,
                userLevelView.getUserLevel(), "register")
    }
}
