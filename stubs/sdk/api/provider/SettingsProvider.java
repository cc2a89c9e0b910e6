// Stand-in for the account SDK's settings provider interface (sdk.api.provider, not served by any
// registry).
package sdk.api.provider;

import sdk.model.SdkSettings;

public interface SettingsProvider {
    SdkSettings createSettings();
}
