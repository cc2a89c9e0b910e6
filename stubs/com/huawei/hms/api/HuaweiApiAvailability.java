// Stand-in for Huawei Mobile Services' HuaweiApiAvailability (com.huawei.hms, not served by any
// registry): tells which availability results (from HuaweiMobileServicesUtil) the user could fix
// by installing, updating or enabling HMS core.
package com.huawei.hms.api;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isUserResolvableError(int result) {
        return result == HuaweiMobileServicesUtil.SERVICE_MISSING
                || result == HuaweiMobileServicesUtil.SERVICE_VERSION_UPDATE_REQUIRED
                || result == HuaweiMobileServicesUtil.SERVICE_DISABLED;
    }
}
