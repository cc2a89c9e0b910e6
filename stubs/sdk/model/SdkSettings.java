// Stand-in for the account SDK's settings model (sdk.model, not served by any registry): the
// carrier one-key login switches and timeouts. instance() asks the SettingsProvider the app set on
// SdkConfig for the current settings (null when none is set); a new object holds the defaults.
package sdk.model;

import sdk.SdkConfig;
import sdk.api.provider.SettingsProvider;

public class SdkSettings {
    private boolean mMobileEnabled = true;
    private boolean mTelecomEnabled = true;
    private boolean mUnicomEnabled = true;
    private boolean mMobileDataRequiredForMobile = true;
    private boolean mMobileDataRequiredForTelecom = true;
    private boolean mMobileDataRequiredForUnicom = true;
    private boolean mPhoneStatePermissionRequiredForMobile = false;
    private long mMobileOverTime = 3000L;
    private long mTelecomOverTime = 3000L;
    private long mUnicomOverTime = 3000L;

    public static SdkSettings instance() {
        SettingsProvider provider = SdkConfig.getSettingsProvider();
        return provider == null ? null : provider.createSettings();
    }

    public boolean isMobileEnabled() {
        return mMobileEnabled;
    }

    public boolean isTelecomEnabled() {
        return mTelecomEnabled;
    }

    public boolean isUnicomEnabled() {
        return mUnicomEnabled;
    }

    public boolean isMobileDataRequiredForMobile() {
        return mMobileDataRequiredForMobile;
    }

    public boolean isMobileDataRequiredForTelecom() {
        return mMobileDataRequiredForTelecom;
    }

    public boolean isMobileDataRequiredForUnicom() {
        return mMobileDataRequiredForUnicom;
    }

    public boolean isPhoneStatePermissionRequiredForMobile() {
        return mPhoneStatePermissionRequiredForMobile;
    }

    public long getMobileOverTime() {
        return mMobileOverTime;
    }

    public long getTelecomOverTime() {
        return mTelecomOverTime;
    }

    public long getUnicomOverTime() {
        return mUnicomOverTime;
    }
}
