/*
 * Performs one-time setup of the security SDK once AppLog has both identifiers it needs. Calls
 * made before then return early and can be retried later. A successful run flips a static flag so
 * later calls do nothing.
 */
package app.account.captcha;

import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;
import com.ss.sys.ces.out.ISdk;
import com.ss.sys.ces.out.StcSDKFactory;

import app.autodispose.ExAppContext;
import app.log.AppLogger;

public class SecSdkInitializer {

    /**
     * Static and non-volatile, and checked without a lock. Concurrent first calls can both run the
     * setup.
     */
    public static boolean initialized = false;

    public static volatile SecSdkInitializer instance;
    /**
     * Double-checked locking on a volatile field gives one shared instance.
     */
    public static SecSdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SecSdkInitializer.class) {
                if (instance == null) {
                    instance = new SecSdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * A no-op after the first successful setup.
     */
    public void initIfNeeded() {
        if (initialized) return;

        final String did = AppLog.FJ();
        final String iid = AppLog.Sf();

        AppLogger.d("SecSDKConfig", "tryInit deviceId: " + did + " installId: " + iid);

        // Returns without setting the flag when either value is empty, so the next call tries
        // again.
        if (TextUtils.isEmpty(did) || TextUtils.isEmpty(iid)) return;

        ISdk sdk = StcSDKFactory.getSDK(ExAppContext.getContext(), 2280L);
        sdk.SetRegionType(0);
        sdk.setSession(AppLog.lE());
        sdk.setParams(did, iid);

        // Set only after every SDK call above has returned.
        initialized = true;
    }
}
