// Stand-in for the network stack's TTNetInit (com.bytedance.ttnet, not served by any registry):
// keeps the app's network dependency (MelveRenDepend) and prepares the WebView cookie store that
// the HTTP stack shares. tryInitMelveRen's three hook arguments are not used by this app (it
// passes null).
package com.bytedance.ttnet;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import melveren.init.MelveRenDepend;

public class TTNetInit {
    private static final String TAG = "TTNetInit";
    private static volatile MelveRenDepend sDepend;

    public static MelveRenDepend getMelveRenDepend() {
        return sDepend;
    }

    public static void setMelveRenDepend(MelveRenDepend depend) {
        sDepend = depend;
    }

    public static void tryInitMelveRen(Context context, Application application, Object apiProcessHook,
                                       Object monitorProcessHook, Object commandListener, boolean isMainProcess) {
        Log.i(TAG, "network stack initialised, main process: " + isMainProcess);
    }

    public static void tryInitCookieManager(Context context, boolean sync) {
        try {
            CookieManager manager = CookieManager.getInstance();
            manager.setAcceptCookie(true);
            if (sync) {
                manager.flush();
            }
        } catch (Throwable t) {
            Log.w(TAG, "cookie manager not available", t);
        }
    }
}
