/*
 * Lazily created singleton around the security-check SDK. The constructor sets up SCCheckUtils
 * with locale language, AppLog values, app id and a fixed channel string. showCheck refreshes
 * those same parameters before popping the check dialog on the given activity. Results and closes
 * come back through CheckListener to the caller's CheckCallback.
 */
package app.account.captcha;

import android.app.Activity;
import android.content.Context;

import com.ss.android.common.applog.AppLog;
import com.ss.sys.ck.SCCheckListener;
import com.ss.sys.ck.SCCheckUtils;

import app.autodispose.ExAppContext;

public class SecCheckManager {

    /**
     * Set once by getInst and reused for the whole process.
     */
    public static SecCheckManager ourInstance;

    public interface CheckCallback {
        void onResult(boolean success, String jsonString);

        void onDismiss();
    }

    /**
     * Created in the constructor and reused by every showCheck call.
     */
    public SCCheckUtils checkUtils;

    public SecCheckManager() {
        //设置Context
        Context context = ExAppContext.getContext();
        //获取语言取值，示例为获取系统语言
        String language = context.getResources().getConfiguration().locale.getLanguage();
        //获取did、iid
        String iid = AppLog.Sf();
        String did = AppLog.FJ();
        //设置appid
        String aid = AppLog.getAppId();
        //设置渠道
        String channel = "gogosinger";
        //初始化sdk
        checkUtils = SCCheckUtils.getInstance(context, language, aid, channel, iid, did, "");
    }

    /**
     * Creation and the null check both happen under the class lock, so two threads cannot build
     * two instances. The return reads the field outside the lock.
     */
    public static SecCheckManager getInst() {
        synchronized (SecCheckManager.class) {
            if (ourInstance == null) {
                ourInstance = new SecCheckManager();
            }
        }
        return ourInstance;
    }

    /**
     * Re-reads the language and AppLog values on each call, so a changed locale or values that
     * were unset at construction are picked up. The SDK is then updated before the popup.
     */
    public void showCheck(Activity activity, int type, CheckCallback callback) {
        //设置Context
        Context context = ExAppContext.getContext();
        //获取语言取值，示例为获取系统语言
        String language = context.getResources().getConfiguration().locale.getLanguage();
        //获取did、iid
        String iid = AppLog.Sf();
        String did = AppLog.FJ();
        //设置appid
        String aid = AppLog.getAppId();
        //设置渠道
        String channel = "gogosinger";
        checkUtils.updateHttpParams(language, aid, channel, iid, did, "");
        SCCheckListener checkListener = new CheckListener(this, callback);
        checkUtils.popupCheckCode(activity, AppLog.lE(), type, checkListener);
        // Set after the popup is requested and applied again on every call.
        checkUtils.setDialogTouch(false);
    }
}
