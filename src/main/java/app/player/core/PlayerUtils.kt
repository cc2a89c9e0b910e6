/*
 * Device helpers that depend on PlayerManager having been initialised, since both read its
 * Application context.
 */
package app.player.core

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.PowerManager

object PlayerUtils {

    /** Returns `true` if the app's process is at [RunningAppProcessInfo.IMPORTANCE_FOREGROUND]
     *  level and the screen is on. */
    fun isAppInForeground(): Boolean {
        val context = PlayerManager.getContext()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        // A null process list or a screen that is off both count as not in the foreground.
        val tasks = am.runningAppProcesses ?: return false
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!pm.isScreenOn) {
            return false
        }
        return tasks.any { task ->
            task.processName == packageName
                    && task.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    fun dpToPx(dp: Float): Int {
        val resources = PlayerManager.getContext().getResources()
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.625 is 26.25 + 0.5 = 26.75,
        // which gives 26 px.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}
