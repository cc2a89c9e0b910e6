/*
 * Follows activities through application lifecycle callbacks: it keeps a stack of live activities,
 * reports a page view with the previous page as referer, times pages on resume and pause, and
 * tells AppForegroundNotifier about foreground and background changes. init must run before
 * getTopActivity, because the lateinit callbacks object throws if read earlier.
 */
package app.monitor.lifecycle

import alog.LogBuffer
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import app.monitor.PageAware
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.apputil.ExAppUtil
import tracker.page.PageTimer
import java.util.Stack

object ActivityTracker {
    private class LifecycleCallbacks(private val appMonitor: AppForegroundNotifier) : Application.ActivityLifecycleCallbacks {
        /**
         * Pushed on create and removed on destroy, so peek gives the most recently created
         * activity still alive.
         */
        val activityStack = Stack<Activity>()
        var lastPage: String = ""
        private var foreground = false
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLog.Fb(activity)
            // Cleared each time so a non-PageAware or missing predecessor gives an empty referer.
            lastPage = ""
            val size = activityStack.size
            if (size > 0) {
                val lastActivity = activityStack[size - 1]
                if (lastActivity is PageAware) {
                    lastPage = lastActivity.getPageName()
                }
            }
            activityStack.push(activity)
            if (activity is PageAware) {
                val curPage = activity.getPageName()
                if (!TextUtils.isEmpty(curPage)) {
                    // Example: with a PageAware "home" on top, creating a PageAware "detail"
                    // reports schema "detail" and referer "home"; an empty page name reports
                    // nothing.
                    activity.setPageInfo(curPage, lastPage)
                }
            }

        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // The flag limits notifyForeground to once per foreground period instead of once per
            // resume.
            if (!foreground) {
                foreground = true
                appMonitor.notifyForeground()
            }
            PageTimer.onResume(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            PageTimer.onPause(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // Runs only when the whole app has left the foreground; logs reach disk before
            // listeners hear of it.
            if (!ExAppUtil.isAppInForeground()) {
                foreground = false
                LogBuffer.flush()
                LogBuffer.flushToDisk()
                appMonitor.notifyBackground()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }


    }

    private lateinit var lifecycleCallbacks: LifecycleCallbacks

    fun init(application: Application) {
        lifecycleCallbacks = LifecycleCallbacks(AppForegroundNotifier)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun getTopActivity(): Activity? =
        lifecycleCallbacks.activityStack.let {
            if (it.empty()) {
                null
            } else {
                it.peek()
            }
        }
}
