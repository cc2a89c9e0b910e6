/*
 * Runnable that rebinds the my-page fragment to the current shared user info when run.
 */
package app.homepage.ui

import app.user.UserInfoHolder
import com.ss.android.ex.homepage.MyFragment

class MyFragmentUserRefresher(private val fragment: MyFragment) : Runnable {
    override fun run() {
        fragment.bindUserInfo(UserInfoHolder.userInfo) }
}
