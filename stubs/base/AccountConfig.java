// Stand-in for the account SDK's configuration interface (base, not served by any registry): the
// app context, the network client, the account host, and two switches.
package base;

import android.content.Context;

import network.api.ApiClient;

public interface AccountConfig {
    Context getApplicationContext();

    ApiClient getNetwork();

    String host();

    boolean isSupported();

    boolean isDebuggable();
}
