/*
 * Bridges video-engine events to AppLog: each onUplaod call passes the event name and params, with
 * the application context, to AppLog.a.
 */
package app.applog

import app.autodispose.ExAppContext
import com.ss.android.common.applog.AppLog
import com.ss.ttvideoengine.log.IVideoEventUploader
import org.json.JSONObject

object AppLogVideoUploader:IVideoEventUploader{
    override fun onUplaod(event: String?, params: JSONObject?) {
        //将播放器事件转交给AppLog
        AppLog.a(ExAppContext.getContext(),event,params)
    }
}
