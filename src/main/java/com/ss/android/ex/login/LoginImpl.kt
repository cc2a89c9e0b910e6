/*
 * Implements LoginApi as a singleton. isLogin and logout delegate to AccountFacade, and
 * launchLogin chooses which login screen to route to. When CommonPrefs reports the mobile number
 * is stored server-side, launchLogin shows a status dialog for a BaseActivity, asks
 * getMobileMaskNo for a carrier and masked number, and opens one-key login only if that carrier is
 * enabled in server settings. Every other outcome opens verification-code login. The
 * enter-login-page event is logged synchronously at the end of each launchLogin call, whichever
 * screen ends up opening.
 */
package com.ss.android.ex.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import app.account.AccountFacade
import app.auth.request.model.Task
import app.auth.request.result.Registry
import app.login.LoginCallbackImpl
import app.login.LogoutRunnable
import app.login.tracking.LoginLogger
import app.prefs.CommonPrefs
import app.ui.sheet.StatusDialogManager

import router.Router

import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.login.api.LoginApi
import com.ss.android.ex.setting.ServerSettingHelper
import com.ss.android.ex.ui.base.BaseActivity

object LoginImpl : LoginApi {
    const val TAG = "LoginImpl"

    /**
     * Static accessor for Java callers; it returns the same object instance.
     */
    @JvmStatic
    fun getInst(): LoginImpl {
        return LoginImpl
    }

    override fun isLogin(): Boolean {
        return AccountFacade.isLogin
    }

    override fun launchLogin(context: Context, isFromLauncher: Boolean, fromPosition: String) {
        // Only this branch can reach one-key login; otherwise verification login opens directly.
        if (CommonPrefs.isMobileNoStoredInServer) {
            if (context is BaseActivity) {
                // The status dialog is shown only for BaseActivity contexts, and the callback
                // dismisses it under the same check.
                StatusDialogManager.getInstance().showStatus(context)
            }
            getMobileMaskNo { state: Boolean, provider: String?, mobileMaskNo: String? ->
                if (context is BaseActivity) {
                    StatusDialogManager.getInstance().dismissDialog()
                }
                // One-key login needs four things: a true state, a non-empty provider, that
                // provider enabled in server settings and a non-empty masked number. Failing any
                // of them falls through to verification login.
                if (state && !TextUtils.isEmpty(provider)) {
                    if (isCarrierSettingEnabled(provider!!) && !TextUtils.isEmpty(mobileMaskNo)) {
                        Router.build(context, "//login/onekeyLogin").let {
                            it.putString("provider", provider)
                            it.putString("mobile_mask_no", mobileMaskNo!!)
                            it.putBoolean("from_launcher", isFromLauncher)
                            // When buildIntent yields null, the following ?.let skips starting
                            // anything.
                            it.buildIntent()
                        }?.let {
                            // A non-Activity context has no task to launch into, so
                            // FLAG_ACTIVITY_NEW_TASK is added before startActivity.
                            if (context !is Activity) {
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            context.startActivity(it)
                        }
                        // Returns from the lambda only, skipping the verification-login fallback
                        // below.
                        return@getMobileMaskNo
                    }
                }
                // Reached when the one-key conditions above fail. It uses the same route and flag
                // handling as the non-stored branch.
                Router.build(context, "//login/verificationLogin").let {
                    it.putBoolean("from_launcher", isFromLauncher)
                    it.buildIntent()
                }?.let {
                    if (context !is Activity) {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(it)
                }
            }
        } else {
            Router.build(context, "//login/verificationLogin").let {
                it.putBoolean("from_launcher", isFromLauncher)
                it.buildIntent()
            }?.let {
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(it)
            }
        }
        //登录埋点
        LoginLogger.logEnterLoginPage(fromPosition)
    }

    override fun logout(isManual: Boolean) {
        // Account state is cleared in every case. LogoutRunnable is posted to the UI thread only
        // when isManual is false.
        AccountFacade.logout(isManual)
        if (!isManual) {
            ExAppUtil.runOnUiThread(LogoutRunnable)
        }
    }

    /**
     * 获取脱敏手机号
     * @param lambda callBack
     */
    private fun getMobileMaskNo(lambda: (Boolean, String?, String?) -> Unit) {
        // The Task comes from Registry and may be null, in which case the ?. call does nothing.
        // The caller's lambda is wrapped together with that task in LoginCallbackImpl.
        val task: Task? = Registry.get(Task::class.java)
        val callback = LoginCallbackImpl(lambda, task)
        task?.removeCallback(callback)
    }

    /**
     * 判断运营商的服务端配置是否开启， 开启状态下可以使用一键登陆功能
     */
    private fun isCarrierSettingEnabled(type: String): Boolean {
        // The carrier name picks the config node. "mobile" reads cm_config, "unicom" reads
        // cu_config, and any other string, including an unknown one, reads ct_config.
        when (type) {
            "mobile" -> {
                // A null anywhere along the settings chain skips the check and yields false.
                ServerSettingHelper.getServerSettingsData()?.
                let {
                    it.settings?.
                    sdk_key_accountSDK?.
                    onekey_login_config?.
                    cm_config?.
                    let {
                        // Only is_enable == 1 counts as enabled; 0 or any other value returns
                        // false.
                        if (it.is_enable == 1) {
                            return true
                        }
                    }
                }
                return false
            }
            "unicom" -> {
                ServerSettingHelper.getServerSettingsData()?.
                let {
                    it.settings?.
                    sdk_key_accountSDK?.
                    onekey_login_config?.
                    cu_config?.
                    let {
                        // Same rule for cu_config: only is_enable == 1 returns true.
                        if (it.is_enable == 1) {
                            return true
                        }
                    }
                }
                return false
            }
            else -> {
                ServerSettingHelper.getServerSettingsData()?.
                let {
                    it.settings?.
                    sdk_key_accountSDK?.
                    onekey_login_config?.
                    ct_config?.
                    let {
                        // The fallback node follows the same rule, so an unexpected provider is
                        // enabled only if ct_config has is_enable == 1.
                        if (it.is_enable == 1) {
                            return true
                        }
                    }
                }
                return false
            }
        }
    }
}
