/*
 * Turns the update-check JSON into an UpdateInfo, reading fields from the "data" object. Text that
 * cannot be parsed, or a missing data object, returns null. When wrapped is false, an empty data
 * object also returns null. UpdateChecker passes finishOnBack as wrapped.
 */
package app.ui.update

import app.updater.info.UpdateInfo
import app.updater.task.UpdateParser
import org.json.JSONException
import org.json.JSONObject

class UpdateJsonParser(val wrapped: Boolean) : UpdateParser {

    override fun parse(json: String?): UpdateInfo? {
        var root: JSONObject? = null
        try {
            root = JSONObject(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A JSONException is only printed, so malformed input ends up as a null result here.
        if (root == null) {
            return null
        }
        val data: JSONObject
        if (wrapped) {
            data = root.optJSONObject("data") ?: return null
        } else {
            data = root.optJSONObject("data") ?: return null
            if (data.length() <= 0) {
                return null
            }
        }
        val info = UpdateInfo()
        // opt getters never throw on missing keys. Absent strings become empty and absent ints
        // become 0, so a missing force_update counts as not forced.
        info.downloadUrl = data.optString("download_url")
        info.tipVersionCode = data.optInt("tip_version_code")
        info.tipVersionName = data.optString("tip_version_name")
        info.title = data.optString("title")
        info.whatsNew = data.optString("whats_new")
        info.forceUpdate = data.optInt("force_update")
        return info
    }
}
