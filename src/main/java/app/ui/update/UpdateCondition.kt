/*
 * Says an update is needed only when the tip version code is above 10700 and the tip version name
 * is non-empty. Null info yields false.
 */
package app.ui.update

import app.updater.info.UpdateInfo
import app.updater.task.UpdateFilter

class UpdateCondition : UpdateFilter {

    override fun isUpdateNeeded(info: UpdateInfo?): Boolean {
        val versionCode = info?.tipVersionCode ?: 0
        if (versionCode <= 10700) {
            return false
        }
        val versionName = info?.tipVersionName
        return versionName?.isNotEmpty() ?: false
    }
}
