// Stand-in for China Mobile's one-key login SDK listener (com.cmic.sso.sdk, not served by any
// registry): receives the SDK's answer as JSON.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject response);
}
