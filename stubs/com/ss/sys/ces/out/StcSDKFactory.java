// Stand-in for the security SDK's factory (com.ss.sys.ces, not served by any registry). The
// device-security service itself is not part of this build: the SDK object keeps the values the
// app gives it and writes them to the log.
package com.ss.sys.ces.out;

import android.content.Context;
import android.util.Log;

public class StcSDKFactory {
    private static volatile ISdk sSdk;

    public static synchronized ISdk getSDK(Context context, long appId) {
        if (sSdk == null) {
            sSdk = new LocalSdk(appId);
        }
        return sSdk;
    }

    private static final class LocalSdk implements ISdk {
        private static final String TAG = "StcSDK";
        private final long mAppId;
        private int mRegionType;
        private String mSession;
        private String mDeviceId;
        private String mInstallId;

        LocalSdk(long appId) {
            mAppId = appId;
        }

        @Override
        public void SetRegionType(int regionType) {
            mRegionType = regionType;
            Log.d(TAG, "app " + mAppId + " region " + regionType);
        }

        @Override
        public void setSession(String session) {
            mSession = session;
            Log.d(TAG, "app " + mAppId + " session " + session);
        }

        @Override
        public void setParams(String deviceId, String installId) {
            mDeviceId = deviceId;
            mInstallId = installId;
            Log.d(TAG, "app " + mAppId + " device " + deviceId + " install " + installId);
        }
    }
}
