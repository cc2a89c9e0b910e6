/*
 * Supplies headers, session ID and user ID: each getHeaders call fills a fresh map through
 * MapUtils.appendCommonParams, and both IDs are read from AppLog on every call.
 */
package app.applog

import app.deviceparams.common.MapUtils
import monitor.common.SessionInfoProvider
import com.ss.android.common.applog.AppLog

class AppHeaderProvider :SessionInfoProvider{
    override fun getHeaders(): MutableMap<String, String> {
        return HashMap<String, String>().apply { MapUtils.appendCommonParams(this, true) }
    }

    override fun getSessionId(): String {
        return AppLog.getSessionKey()
    }

    override fun getUid(): Long {
        return AppLog.getUserId().toLong()
    }
}
