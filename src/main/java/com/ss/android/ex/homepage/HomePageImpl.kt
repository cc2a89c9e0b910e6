/*
 * Implements HomePageApi as a singleton that builds the Intent opening MainActivity and returns
 * the user info from UserInfoHolder, which may be null.
 */
package com.ss.android.ex.homepage

import android.content.Context
import android.content.Intent
import app.user.UserInfoHolder
import com.ss.android.ex.homepage.api.HomePageApi
import com.tt.ellaza.Common

object HomePageImpl : HomePageApi {

    /**
     * Lets Java callers reach the single instance.
     */
    @JvmStatic
    fun getInst(): HomePageImpl = this

    override fun getMainActivityIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    override fun getUserInfo(): Common.UserInfo? {
        return UserInfoHolder.userInfo
    }
}
