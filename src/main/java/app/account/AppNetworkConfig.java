/*
 * Supplies the account SDK's configuration: the application context from ExAppContext, an
 * ApiClientAdapter built on this config, and a host derived from LoginProvider's base URL.
 */
package app.account;

import android.content.Context;

import network.api.ApiClient;
import app.autodispose.ExAppContext;
import app.network.adapter.LoginProvider;
import base.AccountConfig;

public class AppNetworkConfig implements AccountConfig {

    @Override
    public Context getApplicationContext() {
        return ExAppContext.getContext();
    }

    @Override
    public ApiClient getNetwork() {
        // Each call builds a new adapter.
        return new ApiClientAdapter(this);
    }

    @Override
    public String host() {
        String replace = LoginProvider.Companion.getBaseUrl().contains("https://") ?
            "https://" : "http://";
        return LoginProvider.Companion.getBaseUrl().replace(replace, "");
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isDebuggable() {
        return true;
    }
}
