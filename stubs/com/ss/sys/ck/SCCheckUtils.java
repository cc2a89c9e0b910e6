// Stand-in for the security check (captcha) SDK (com.ss.sys.ck, not served by any registry). The
// check service is not available in this build: popupCheckCode shows nothing and answers, on the
// main thread, with dialogOnError and then dialogOnClose, so the check is not passed.
package com.ss.sys.ck;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SCCheckUtils {
    private static final int CLOSE_REASON_ERROR = 2;
    private static SCCheckUtils sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String[] mHttpParams;
    private boolean mDialogTouch = true;

    private SCCheckUtils(String[] httpParams) {
        mHttpParams = httpParams;
    }

    public static synchronized SCCheckUtils getInstance(Context context, String language, String appId, String channel,
                                                        String installId, String deviceId, String extra) {
        if (sInstance == null) {
            sInstance = new SCCheckUtils(new String[]{language, appId, channel, installId, deviceId, extra});
        }
        return sInstance;
    }

    public void updateHttpParams(String language, String appId, String channel, String installId, String deviceId,
                                 String extra) {
        mHttpParams = new String[]{language, appId, channel, installId, deviceId, extra};
    }

    public void setDialogTouch(boolean touchable) {
        mDialogTouch = touchable;
    }

    public void popupCheckCode(Activity activity, String session, int type, final SCCheckListener listener) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(() -> {
            listener.dialogOnError("security check is not available");
            listener.dialogOnClose(CLOSE_REASON_ERROR);
        });
    }
}
