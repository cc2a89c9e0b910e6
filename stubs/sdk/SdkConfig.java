// Stand-in for the account SDK's global configuration (sdk, not served by any registry): keeps the
// network configuration and the settings provider the app sets at start.
package sdk;

import base.AccountConfig;
import sdk.api.provider.SettingsProvider;

public class SdkConfig {
    private static volatile AccountConfig sNetworkConfig;
    private static volatile SettingsProvider sSettingsProvider;

    public static void setNetworkConfig(AccountConfig config) {
        sNetworkConfig = config;
    }

    public static AccountConfig getNetworkConfig() {
        return sNetworkConfig;
    }

    public static void setSettingsProvider(SettingsProvider provider) {
        sSettingsProvider = provider;
    }

    public static SettingsProvider getSettingsProvider() {
        return sSettingsProvider;
    }
}
