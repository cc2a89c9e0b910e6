package melveren.init.service;

import com.bytedance.sdk.bridge.js.auth.ConfigRequestApi;

import java.util.Map;

import net.torsara.Call;

/**
 * The bridge privilege config request: a GET of /bridge/config on the config host with the request
 * params as query; the answer body is JSON text.
 */
public class ConfigRequestService implements ConfigRequestApi {

    private final NetworkApi api;

    public ConfigRequestService(String host) {
        this.api = new NetworkApi(host);
    }

    @Override
    public Call<String> getConfig(Map<String, String> params) {
        return api.doGet(false, 0, "/bridge/config", params, null, null);
    }
}
