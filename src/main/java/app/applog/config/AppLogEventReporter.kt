/*
 * Sends analytics events tagged with an OS value and the login state, then logs them.
 */
package app.applog.config

import app.account.AccountFacade
import app.log.AppLogger
import app.analytics.AnalyticsTracker
import org.json.JSONObject

object AppLogEventReporter {
    /**
     * The caller's params object is changed in place, and existing "os" or "is_log" keys are
     * overwritten. The default argument creates a new object on each call.
     */
    fun reportEvent(eventKey:String,params: JSONObject=JSONObject()){
        params.put("os","安卓")
        params.put("is_log",getLoginState())
        AnalyticsTracker.onEventV3(eventKey,params)
       AppLogger.i("ExAppLogUtils","$eventKey : ${params.toString(2)}")
    }

    fun getLoginState():Int{
        return  if (AccountFacade.isLogin) 1 else 0
    }
}
