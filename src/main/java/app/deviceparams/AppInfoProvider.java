package app.deviceparams;

import android.content.Context;

/**
 * The app identity the event log reports with: app id, name, channel, versions, the device id the
 * app knows, and its A/B test values.
 */
public interface AppInfoProvider {

    Context getContext();

    int getAid();

    String getAppName();

    String getChannelName();

    String getVersion();

    int getVersionCode();

    int getUpdateVersionCode();

    int getManifestVersionCode();

    String getDeviceId();

    String getAbVersion();

    String getAbClient();

    String getAbFeature();

    long getAbFlag();

    String getAbParams();
}
