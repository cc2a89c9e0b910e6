/*
 * Reports whether Huawei Mobile Services can be used. It takes the shared API client from
 * ApiClientMgr, asks that client for a version through reflection, and passes the version to the
 * platform availability check.
 */
package com.huawei;

import android.content.Context;

import com.bytedance.common.utility.reflect.Reflect;
import com.huawei.android.hms.agent.common.ApiClientMgr;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.api.HuaweiMobileServicesUtil;

public class HMSUtils {
    public HMSUtils() {
    }

    public static boolean isHMSAvailable(Context context) {
        try {
            HuaweiApiClient apiClient = ApiClientMgr.INST.getApiClient();
            if (apiClient == null) {
                return false;
            }

            // Fallback version used when the client cannot report its own.
            int version = 20601000;

            try {
                // If this reflective call throws, the fallback version stays in place and the
                // availability check still runs.
                version = (Integer) Reflect.on(apiClient).call("b").get();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            int result = HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context, version);
            // Only a nonzero result that is also user-resolvable yields false; zero, or a nonzero
            // code that is not resolvable, yields true.
            if (result != 0 && HuaweiApiAvailability.getInstance().isUserResolvableError(result)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // Any exception from the client lookup or the availability check is treated as
            // unavailable.
            e.printStackTrace();
            return false;
        }
    }
}
