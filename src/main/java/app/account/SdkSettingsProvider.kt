/*
 * Gives the SDK a new default SdkSettings on each request.
 */
package app.account

import sdk.api.provider.SettingsProvider
import sdk.model.SdkSettings

object SdkSettingsProvider : SettingsProvider {
    override fun createSettings(): SdkSettings {
        return SdkSettings()
    }
}
