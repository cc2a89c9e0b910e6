// Stand-in for the JS bridge SDK's config request (com.bytedance.sdk.bridge, not served by any
// registry): asks the server for the bridge privileges of a partner domain and client id; the
// answer body is JSON text. The instance is made by the app's service factory.
package com.bytedance.sdk.bridge.js.auth;

import java.util.Map;

import net.torsara.Call;

public interface ConfigRequestApi {
    Call<String> getConfig(Map<String, String> params);
}
