/*
 * Connects the SSO library to this app. It asks for validation whenever SSO is available, never
 * reports a page as already validated, and keeps its result file in the app cache directory. It
 * stores the last success time through SsoHelper, and reset tells the pending callback of success.
 */
package app.sso

import android.content.Context
import android.util.Log
import app.autodispose.ExAppContext
import java.io.File
import sso.lark.LarkSSODepend

class SsoLibraryAdapter : LarkSSODepend {

    /**
     * 返回当前页面是否需要执行 authenticate
     */
    override fun shouldValidate(context: Context?): Boolean {
        return SsoHelper.isSsoAvailable
    }

    override fun setToken(cache: String?) {
        // 无需处理
    }

    override fun storeValue(key: String?, value: String?) {
        Log.v(key, value)
    }

    // 校验结果文件存储
    override fun getValidationPath(): String? {
        val cacheDir = ExAppContext.getApplication().cacheDir
        return cacheDir.absolutePath + File.separator + "validation.prop"
    }

    // 上次鉴权成功时间
    override fun getValidationTime(): Long {
        return SsoHelper.lastSsoTimestamp
    }

    override fun setValidationTime(timestamp: Long) {
        SsoHelper.saveSsoTimestamp(timestamp)
    }

    override fun reset() {
        SsoHelper.notifySuccess()
    }

    override fun isValidated(context: Context?): Boolean {
        return false
    }
}
