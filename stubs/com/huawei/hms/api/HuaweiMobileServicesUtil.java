// Stand-in for Huawei Mobile Services' availability check (com.huawei.hms, not served by any
// registry): looks at the installed HMS core package. 0 = available, 1 = not installed,
// 2 = installed but older than the version asked for, 3 = installed but disabled.
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class HuaweiMobileServicesUtil {
    static final int SUCCESS = 0;
    static final int SERVICE_MISSING = 1;
    static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    static final int SERVICE_DISABLED = 3;
    private static final String HMS_PACKAGE = "com.huawei.hwid";

    @SuppressWarnings("deprecation")
    public static int isHuaweiMobileServicesAvailable(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(HMS_PACKAGE, 0);
            if (info.applicationInfo != null && !info.applicationInfo.enabled) {
                return SERVICE_DISABLED;
            }
            return info.versionCode < minVersion ? SERVICE_VERSION_UPDATE_REQUIRED : SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
