/*
 * Dispatches app URLs; non-hierarchical ones are ignored. The wechat host copies an account id and
 * opens WeChat, listed paths send logged-out users to login, and everything else goes to the
 * Router with a from-banner flag. The public loginRequiredPaths list is what navigate checks for
 * the login gate.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.account.AccountFacade
import app.autodispose.ExAppContext
import app.sdk.ClipboardUtils
import app.util.ToastUtils.showToastGlobal
import com.ss.android.ex.apputil.ExAppUtil
import com.ss.android.ex.login.api.LoginApi
import router.Router
import router.util.UrlUtils
import service.lookup.resolveService

object SchemeRouter {
    // Routes that send a logged-out user to login instead
    @JvmField
    val loginRequiredPaths = listOf(
            "//audioPlayer/lessonPlayer",
            "//videoRecorder/verticalRecorder",
            "//audioRecorder/audioRecorder",
            "//mine/works",
            "//mine/danceWorksPlayer",
            "//mine/songWorksPlayer",
            "//mine/favorite",
            "//mine/lanreRen",
            "//login/verifyIdentity",
            "//mine/orderList",
            "//mine/orderDetail",
            "//home/lightCourseStudyList",
            "//album/videoLightCoursePlayer",
            "//album/settlement",
            "//settings/account",
            "//mine/userLetter")


    fun navigate(context: Context, url: String?, fromBanner: Boolean = false) {
        if (UrlUtils.isHierarchicalUrl(url)) {
            val uri: Uri = Uri.parse(url)
            val host = uri.host
            // Cuts the URL at the first "?", so the login check compares only the part before the
            // query, by exact string equality.
            val shortUrl = url?.split("?")?.firstOrNull()
            if ("wechat" == host) {
                //Add wechat
                if (!ExAppUtil.isAppInstalled("com.tencent.mm")) {
                    // The message says WeChat is not installed and asks the user to install it and
                    // retry.
                    showToastGlobal("未安装微信，请安装后再试")
                    return
                }
                val wechatNo = uri.getQueryParameter("wechat_no")
                // With a missing or empty wechat_no, nothing is copied, no message is shown and
                // WeChat is not opened.
                if (!TextUtils.isEmpty(wechatNo)) {
                    ClipboardUtils.copyText(ExAppContext.getApplication(), wechatNo)
                    // A last path segment of "addFriend" picks the message about a copied WeChat
                    // ID; any other segment picks the one about a copied official account.
                    if ("addFriend" == uri.lastPathSegment) {
                        showToastGlobal("已复制微信号，正在打开微信")
                    } else {
                        showToastGlobal("已复制公众号，正在打开微信")
                    }
                    val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    ContextCompat.startActivity(context, intent, null)
                }
            } else if (loginRequiredPaths.contains(shortUrl) && !AccountFacade.isLogin) {
                // If no LoginApi service resolves, the safe call is skipped and the user is not
                // navigated anywhere.
                LoginApi::class.resolveService()?.launchLogin(context)
            } else {
                val builder = Router.route(context, url)
                // Passes the caller's fromBanner flag to the destination under the "from_banner"
                // key.
                builder.putBoolean("from_banner", fromBanner)
                builder.open()
            }
        }
    }
}
