/*
 * Works out the logged-in user's age in months from the account birthday. It maps that age to a
 * numeric age group and serialises the group as a JSON array tag.
 */
package app.homepage.album.listener

import app.account.AccountFacade
import app.util.DateUtils
import com.ss.android.ex.homepage.api.HomePageApi
import org.json.JSONArray
import service.lookup.resolveService
import java.util.Date

object AgeTagHelper {

    fun getAge(): Int {
        // -1 means unknown: not logged in, no service, or no user info.
        var ageInMonth = -1
        if (AccountFacade.isLogin) {
            val api = HomePageApi::class.resolveService()
            val userInfo = api?.getUserInfo()
            if (userInfo != null) {
                ageInMonth = DateUtils.getAgeInMonths(Date(userInfo.birthday))
            }
        }
        return ageInMonth
    }

    fun getAgeGroup(): Int {
        val age = getAge()
        // Bounds are inclusive: 30 months gives 1, 31 gives 2, 72 gives 3, and 73 or unknown gives
        // 0.
        if (age >= 0) {
            if (age <= 30) {
                return 1
            } else if (age <= 48) {
                return 2
            } else if (age <= 72) {
                return 3
            }
        }
        return 0
    }

    fun toTagJson(ageGroup: Int = 0): String {
        val array = JSONArray()
        // Group 0 yields "[]" and group 2 yields "[2]".
        if (ageGroup != 0) {
            array.put(ageGroup)
        }
        return array.toString()
    }
}
