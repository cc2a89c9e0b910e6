/*
 * Supplies the push SDK's app configuration. Most values are forwarded from AppConstants and the
 * shared application context.
 */
package app.push

import android.content.Context
import app.autodispose.AppConstants
import app.autodispose.ExAppContext
import pushsdk.AppConfigProvider

object AppInfoProviderImpl : AppConfigProvider {
    override fun getChannel(): String {
        return AppConstants.CHANNEL
    }

    override fun getAppName(): String {
        return AppConstants.APP_NAME
    }

    override fun getContext(): Context {
        return ExAppContext.getContext()
    }

    override fun getVersion(): String {
        return AppConstants.VERSION_NAME;
    }

    override fun getVersionCode(): Int {
        return AppConstants.VERSION_CODE;
    }

    /**
     * The aid and the update version code are fixed integers, not read from AppConstants, so
     * changing them means editing this object.
     */
    override fun getAid(): Int {
        return 2280;
    }

    override fun getUpdateVersionCode(): Int {
        return 10700
    }
}
