/*
 * Holds the current UserInfo in a process-wide mutable property that starts as null.
 */
package app.user

import com.tt.ellaza.Common.UserInfo

object UserInfoHolder { var userInfo: UserInfo? = null }
